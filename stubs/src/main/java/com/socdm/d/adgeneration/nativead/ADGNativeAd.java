// Stand-in for AdGeneration's nativead.ADGNativeAd (com.socdm.d.adgeneration, not served): a
// native ad's parts. The ADG stand-in receives no ad, so none is ever made.
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

public final class ADGNativeAd {

    private final ADGImage iconImage;
    private final ADGTitle title;
    private final ADGData desc;

    private ADGNativeAd(ADGImage iconImage, ADGTitle title, ADGData desc) {
        this.iconImage = iconImage;
        this.title = title;
        this.desc = desc;
    }

    public ADGImage getIconImage() {
        return iconImage;
    }

    public ADGTitle getTitle() {
        return title;
    }

    public ADGData getDesc() {
        return desc;
    }

    /** Registers the view that opens the ad when clicked. */
    public void setClickEvent(Context context, View view, ADGNativeAdOnClickListener listener) {
    }

    public interface ADGNativeAdOnClickListener {

        void onClickAd();
    }

    public static final class ADGImage {

        private final String url;

        ADGImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static final class ADGTitle {

        private final String text;

        ADGTitle(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static final class ADGData {

        private final String value;

        ADGData(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
