/*
 * Base for the Google ad wrappers, supplying freshly built requests with default builder settings:
 * an AdRequest for AdX native loading and a PublisherAdRequest, with nothing added to either.
 */
package jp.co.brimeren.woman.erecipe.util.ad;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public abstract class GoogleAd {

    public final AdRequest buildGoogleAdXAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        return adRequest;
    }

    public final PublisherAdRequest buildPublisherAdRequest() {
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        return adRequest;
    }
}
