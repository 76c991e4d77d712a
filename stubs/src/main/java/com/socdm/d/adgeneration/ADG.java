// Stand-in for AdGeneration's ADG ad view (com.socdm.d.adgeneration, not served by Maven
// Central). Ads come from AdGeneration's servers, which can't be had here: start() shows no ad
// and tells the listener NO_AD, the error the app doesn't retry.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {

    public enum AdFrameSize {
        FREE,
        RECT,
        LARGE
    }

    private String locationId;
    private AdFrameSize adFrameSize;
    private ADGListener listener;
    private boolean usePartsResponse;
    private boolean informationIconViewDefault = true;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    public void setUsePartsResponse(boolean usePartsResponse) {
        this.usePartsResponse = usePartsResponse;
    }

    public void setInformationIconViewDefault(boolean informationIconViewDefault) {
        this.informationIconViewDefault = informationIconViewDefault;
    }

    /** Asks for an ad: the answer, on the main thread as the real one, is that there is none. */
    public void start() {
        final ADGListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper())
                    .post(() -> target.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD));
        }
    }
}
