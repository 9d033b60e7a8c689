// Stand-in for Google Mobile Ads (play-services-ads is not served here): there is no ad network, so it never has an ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
