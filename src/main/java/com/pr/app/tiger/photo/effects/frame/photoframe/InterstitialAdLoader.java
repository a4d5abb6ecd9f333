/*
 * Loads a full-screen Audience Network interstitial and shows it as soon as it finishes loading.
 * loadInterstitialAd stores the ad in a static field, attaches a listener whose onAdLoaded calls
 * show, and then starts the load. The other callbacks, errors included, do nothing.
 */
package com.pr.app.tiger.photo.effects.frame.photoframe;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdLoader {
    /**
     * Each call replaces this reference, and the listener reads the field rather than its own ad,
     * so it shows whichever ad was created last.
     */
    static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(final Context context) {
        interstitialAd = new InterstitialAd(context,"YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Override all methods
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();

            }

            // A failed load is dropped silently and nothing is shown.
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
