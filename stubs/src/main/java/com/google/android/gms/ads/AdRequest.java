// Stand-in for Google Mobile Ads' AdRequest (play-services-ads). Ads come from Google's ad
// servers, which can't be had here, so the ads stand-ins in this package show no ad.
package com.google.android.gms.ads;

public final class AdRequest {

    /** The answer an ad request gets here: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
