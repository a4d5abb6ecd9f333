// Stand-in for the ad network's SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
	// the ad that a load gets, none while title is null; only a test sets it
	public static String title, body, socialContext, callToAction;
	public List<View> clickableViews = new ArrayList<>();
	private NativeAdListener listener;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	/**
	 * This stub calls the listener at once, before returning, and chooses the result from its
	 * static fields. The SDK's loadAd fetches an ad over the network and reports it later.
	 */
	public void loadAd() {
		if (title != null)
			listener.onAdLoaded(this);
		else
			listener.onError(this, new AdError());
	}

	public void unregisterView() {
		clickableViews.clear();
	}

	public String getAdvertiserName() {
		return title;
	}

	public String getAdBodyText() {
		return body;
	}

	public String getAdSocialContext() {
		return socialContext;
	}

	public String getAdCallToAction() {
		return callToAction;
	}

	public boolean hasCallToAction() {
		return callToAction != null;
	}

	public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
			List<View> views) {
		clickableViews = new ArrayList<>(views);
	}
}
