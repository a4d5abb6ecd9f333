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

	// loads
	public void i() {
		if (title != null)
			listener.a(this);
		else
			listener.onError(this, new AdError());
	}

	// unregisters the views of an earlier render
	public void u() {
		clickableViews.clear();
	}

	public String m() {
		return title;
	}

	public String n() {
		return body;
	}

	public String p() {
		return socialContext;
	}

	public String o() {
		return callToAction;
	}

	// has a call to action
	public boolean k() {
		return callToAction != null;
	}

	public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
			List<View> views) {
		clickableViews = new ArrayList<>(views);
	}
}
