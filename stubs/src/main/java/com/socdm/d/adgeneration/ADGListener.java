// Stand-in for AdGeneration's ADGListener (com.socdm.d.adgeneration, not served): the callbacks
// of an ADG ad request. The ADG stand-in only ever calls onFailedToReceiveAd.
package com.socdm.d.adgeneration;

public abstract class ADGListener {

    public abstract void onReceiveAd();

    /** A parts-style (native) ad; {@code ad} is an ADGNativeAd. */
    public void onReceiveAd(Object ad) {
    }

    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
    }
}
