// Stand-in for the ad network's SDK.
package com.facebook.ads;

public interface NativeAdListener {
	void onAdLoaded(Ad ad);
	void onError(Ad ad, AdError adError);
	void onMediaDownloaded(Ad ad);
	void onAdClicked(Ad ad);
	void onLoggingImpression(Ad ad);
}
