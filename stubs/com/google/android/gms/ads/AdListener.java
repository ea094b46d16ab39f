// Stand-in for the ad service's AdListener: no ad service is reached here.
package com.google.android.gms.ads;

/** Told when an ad is done with; the app overrides what it needs. */
public abstract class AdListener {
	/**
	 * The library's AdListener has more callbacks than this one.
	 */
	public void onAdClosed() {
	}
}
