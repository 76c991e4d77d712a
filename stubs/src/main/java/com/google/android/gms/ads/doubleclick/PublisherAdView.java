// Stand-in for Google Mobile Ads' doubleclick.PublisherAdView (play-services-ads): a banner view.
// No ad server can be had here, so it keeps its unit id and sizes and stays empty.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {

    private String adUnitId;
    private AdSize[] adSizes = new AdSize[0];

    public PublisherAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
    }

    /** Shows no ad: the view stays empty. */
    public void loadAd(PublisherAdRequest request) {
    }
}
