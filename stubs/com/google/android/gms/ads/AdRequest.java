// Stand-in for the ad service's AdRequest: no ad service is reached here.
package com.google.android.gms.ads;

/** A request for an ad, with no targeting. */
public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
