// Stand-in for Google Mobile Ads' AdListener (play-services-ads): ad events; here an ad load
// always ends in onAdFailedToLoad, since no ad server can be had.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
