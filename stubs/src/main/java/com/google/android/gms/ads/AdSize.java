// Stand-in for Google Mobile Ads' AdSize (play-services-ads): a width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {

    /** A size that fits the ad's content; its numbers are markers, not dp. */
    public static final AdSize FLUID = new AdSize(-3, -4);

    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
