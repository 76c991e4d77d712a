/*
 * Sets up a PublisherAdView with a unit id and ad sizes, then loads it with the request that the
 * GoogleAd base class builds.
 */
package jp.co.brimeren.woman.erecipe.util.ad

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdView

class DoubleClickForPublishersAd : GoogleAd() {

    fun loadAd(
            publisherAdView: PublisherAdView,
            unitId: String,
            size: AdSize? = null
    ) {
        publisherAdView.adUnitId = unitId
        // A given size is offered alongside FLUID, and with no size only MEDIUM_RECTANGLE is
        // requested.
        if (size != null) {
            publisherAdView.setAdSizes(size, AdSize.FLUID)
        } else {
            publisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE)
        }
        publisherAdView.loadAd(buildPublisherAdRequest())
    }
}
