// Stand-in for the ad network's SDK.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	// whether a load fills; only a test sets it
	public static boolean fill;
	public boolean shown;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Calls the listener at once, unlike the SDK, which loads asynchronously.
	 */
	public void loadAd() {
		if (fill)
			listener.onAdLoaded(this);
		else
			listener.onError(this, new AdError());
	}

	public void show() {
		shown = true;
	}
}
