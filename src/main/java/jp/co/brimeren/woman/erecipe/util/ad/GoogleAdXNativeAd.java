/*
 * Loads one Google native ad into a layout the caller supplies. loadAd hides the layout, builds an
 * AdLoader for the stored unit id and sends the default request from GoogleAd. An app-install ad
 * or a content ad is passed, together with that layout, to the callback given at construction, and
 * that callback does the showing. An optional listener set through setOnClickListener is told when
 * the ad is opened.
 */
package jp.co.brimeren.woman.erecipe.util.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public final class GoogleAdXNativeAd extends GoogleAd {

    public interface GoogleAdXNativeAdCallBack {
        void displayAppInstallAd(ViewGroup layout, NativeAppInstallAd appInstallAd);
        void displayContentAd(ViewGroup layout, NativeContentAd contentAd);
    }

    public interface GoogleAdXNativeAdListener {
        void onNativeAdOpened();
    }

    private final Context context;
    private final String unitId;
    private final GoogleAdXNativeAdCallBack callBack;
    private GoogleAdXNativeAdListener listener;

    public GoogleAdXNativeAd(Context context, String unitId, GoogleAdXNativeAdCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        this.unitId = unitId;
    }

    /**
     * A new loader is built for each loadAd call, and its listeners capture that call's layout, so
     * each load delivers into its own layout.
     */
    private AdLoader buildAdLoader(final ViewGroup layout) {
        AdLoader adLoader = new AdLoader.Builder(context, unitId)
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public final void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                        GoogleAdXNativeAd.this.callBack.displayAppInstallAd(layout, appInstallAd);
                    }
                })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public final void onContentAdLoaded(NativeContentAd contentAd) {
                        GoogleAdXNativeAd.this.callBack.displayContentAd(layout, contentAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        // Read at open time, so a listener set after loading still receives the
                        // event; with none set, the event is ignored.
                        if (listener != null) {
                            listener.onNativeAdOpened();
                        }
                    }
                })
                .build();
        return adLoader;
    }

    public final void loadAd(ViewGroup layout) {

        // Hidden first so the space stays collapsed when no ad loads; nothing in this class makes
        // it visible again.
        layout.setVisibility(View.GONE);

        buildAdLoader(layout).loadAd(buildGoogleAdXAdRequest());
    }

    public final void setOnClickListener(GoogleAdXNativeAdListener listener) {
        this.listener = listener;
    }
}
