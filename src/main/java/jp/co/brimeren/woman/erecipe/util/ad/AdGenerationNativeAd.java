/*
 * Requests part-based native ads through an ADG generator and hands each received ADGNativeAd to
 * one optional listener. The constructor configures the generator and registers this object as its
 * ad listener, so after load() the outcome arrives through the overridden callbacks. Error codes
 * other than the three listed start the generator again. A received object that is not an
 * ADGNativeAd is ignored.
 */
package jp.co.brimeren.woman.erecipe.util.ad;

import android.content.Context;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;

import kotlin.collections.ArraysKt;

public final class AdGenerationNativeAd extends ADGListener {

    public interface AdGenerationNativeAdListener {
        void onNativeAdReceived(ADGNativeAd nativeAd);
    }

    private AdGenerationNativeAdListener listener;
    private final ADG generator;

    public AdGenerationNativeAd(Context context, String locationId) {
        generator = new ADG(context);
        generator.setLocationId(locationId);
        generator.setAdFrameSize(ADG.AdFrameSize.FREE);
        generator.setAdListener(this);
        generator.setUsePartsResponse(true);
        generator.setInformationIconViewDefault(false);
    }

    public final AdGenerationNativeAdListener getListener() {
        return listener;
    }

    public final void load() {
        generator.start();
    }

    @Override
    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode adgErrorCode) {
        // These errors are not retried; any other failure restarts loading
        if (ArraysKt.contains(new ADGConsts.ADGErrorCode[] {
                ADGConsts.ADGErrorCode.EXCEED_LIMIT,
                ADGConsts.ADGErrorCode.NEED_CONNECTION,
                ADGConsts.ADGErrorCode.NO_AD
        }, adgErrorCode)) {
            return;
        }
        // No attempt count is kept, so every such failure calls start() again on the same
        // generator.
        generator.start();
    }

    @Override
    public void onReceiveAd() {

    }

    @Override
    public void onReceiveAd(Object o) {
        if (o instanceof ADGNativeAd) {
            // The listener is read when the ad arrives, so it must be set before that moment or
            // the ad is dropped.
            if (listener != null) {
                listener.onNativeAdReceived((ADGNativeAd)o);
            }
        }
    }

    public final void setListener(AdGenerationNativeAdListener listener) {
        this.listener = listener;
    }
}
