/*
 * Loads an Audience Network native ad and, once it arrives, inflates an ad card into a
 * LinearLayout the caller supplies. loadNativeAd keeps the ad in a static field and starts the
 * load. The listener's onAdLoaded calls renderNativeAd, which fills the card's title, body, social
 * context and call-to-action from the ad and adds the AdChoices view. It then registers the card
 * so the SDK tracks clicks on the title and the button.
 */
package com.pr.app.tiger.photo.effects.frame.photoframe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airplane.phto.frme.in.ltst.anp2.stle.pstr.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    static NativeAd nativeAd;
    /**
     * Holds the card from the most recent render.
     */
    static LinearLayout adLayout;

    public static void loadNativeAd(final Context context, final LinearLayout layout) {
        nativeAd = new NativeAd(context, "YOUR_NATIVE_PLACEMENT_ID");

        nativeAd.setAdListener(new NativeAdListener() {
            @Override public void onAdLoaded(Ad ad) {
                // Reads the static field, so if loadNativeAd ran again before this load finished,
                // the newer ad is rendered into this layout.
                renderNativeAd(nativeAd, layout, context);
            }
            @Override public void onError(Ad ad, AdError adError) {

            }
            @Override public void onMediaDownloaded(Ad ad) {
            }
            @Override public void onAdClicked(Ad ad) {
            }
            @Override public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
    private static void renderNativeAd(NativeAd ad, LinearLayout layout, Context context) {
        // Any exception during rendering, for example a view id missing from the layout, stops the
        // render partway without a report, and a card already added stays in layout.
        try {
            // Clears any earlier view binding so the ad can be registered to the new card below.
            ad.unregisterView();
            adLayout = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.native_ad_layouts, layout, false);
            layout.addView(adLayout);
            LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(context, ad, true);
            // Index 0 puts the AdChoices view first in its container.
            adChoicesContainer.addView(adChoicesView, 0);
            AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(ad.getAdvertiserName());
            nativeAdBody.setText(ad.getAdBodyText());
            nativeAdSocialContext.setText(ad.getAdSocialContext());
            // With no call to action the button becomes INVISIBLE but still takes up its space.
            nativeAdCallToAction.setVisibility(ad.hasCallToAction()? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(ad.getAdCallToAction());
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Only the title and the button are registered as clickable; the media and icon views
            // are passed so the SDK can fill them.
            ad.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
        } catch (Exception e) {

        }
    }
}
