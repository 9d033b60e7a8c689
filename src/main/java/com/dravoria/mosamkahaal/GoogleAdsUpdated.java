package com.dravoria.mosamkahaal;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

// The ads between the app's screens: a banner, and an interstitial shown before a screen opens.
public class GoogleAdsUpdated {
    private final Context context;
    private InterstitialAd interstitialAd;
    private InterstitialAdListener interstitialAdListener;
    private boolean showWhenLoaded;

    public GoogleAdsUpdated(Context context) {
        this.context = context;
    }

    /**
     * The banner starts loading as soon as the helper is built.
     */
    public GoogleAdsUpdated(Context context, AdView adView) {
        this(context);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void initializeInterstitialAd(String adUnitId) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAdListener != null) {
                    interstitialAdListener.adLoaded();
                }
                if (showWhenLoaded) {
                    // Shows the ad only if the most recent callInterstitialAds asked for it.
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                if (interstitialAdListener != null) {
                    interstitialAdListener.adClosed();
                }
            }
            // A failed load is not passed on: the listeners load again on AdFailed, which would loop.
        });
    }

    public void setInterstitialAdListener(InterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    // Loads the next interstitial; with showWhenLoaded it is shown as soon as it has loaded, or at once if it already has.
    public void callInterstitialAds(boolean showWhenLoaded, String adUnitId) {
        // Kept in a field, so a later call with false also stops a load already under way from
        // being shown.
        this.showWhenLoaded = showWhenLoaded;
        if (interstitialAd == null) {
            // The unit id is used only on the first call; later calls keep the first unit.
            initializeInterstitialAd(adUnitId);
        }
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } else if (showWhenLoaded) {
            interstitialAd.show();
        }
    }

    // Shows the loaded interstitial; with none, the listener goes on at once through AdFailed.
    public void showInterstitialAds(boolean isBreakAd) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (interstitialAdListener != null) {
            // With no ad and no listener, nothing happens at all.
            interstitialAdListener.AdFailed();
        }
    }
}
