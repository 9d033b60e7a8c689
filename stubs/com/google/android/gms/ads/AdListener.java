// Stand-in for Google Mobile Ads (play-services-ads is not served here): there is no ad network, so it never has an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
