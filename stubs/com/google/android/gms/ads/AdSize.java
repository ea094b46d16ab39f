// Stand-in for the ad service's AdSize: no ad service is reached here.
package com.google.android.gms.ads;

/** The size of a banner; only the one the app asks for. */
public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
