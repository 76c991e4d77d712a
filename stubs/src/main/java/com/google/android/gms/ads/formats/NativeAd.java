// Stand-in for Google Mobile Ads' formats.NativeAd (play-services-ads): the base of the native ad
// formats. No ad server can be had here, so no native ad is ever made.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Uri getUri();
    }
}
