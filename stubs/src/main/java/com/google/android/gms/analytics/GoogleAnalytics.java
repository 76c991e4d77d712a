// Stand-in for Google Analytics v4's GoogleAnalytics (play-services-analytics: its classes, in
// play-services-analytics-impl, are not served). Google's collection servers can't be had here:
// the trackers it makes keep the hits they are sent.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private boolean dryRun;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    /** A tracker set up by the given XML resource (R.xml.global_tracker). */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
