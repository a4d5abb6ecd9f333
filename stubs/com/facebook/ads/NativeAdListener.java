// Stand-in for the ad network's SDK.
package com.facebook.ads;

public interface NativeAdListener {
	void a(Ad ad);
	void onError(Ad ad, AdError adError);
	void b(Ad ad);
	void c(Ad ad);
	void d(Ad ad);
}
