// Stand-in for Google Mobile Ads' doubleclick.PublisherAdRequest (play-services-ads): an ad
// request that PublisherAdView answers with no ad.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
