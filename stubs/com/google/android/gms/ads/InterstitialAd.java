// Stand-in for the ad service's InterstitialAd: no ad service is reached here, so it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that counts as loaded once loadAd is called. show() uses the load up and
 * closes at once, telling the listener as a real ad does when the user dismisses it.
 */
public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Counts as loaded at once; the library loads asynchronously.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		// Throws when no listener was set, unlike the library.
		listener.onAdClosed();
	}
}
