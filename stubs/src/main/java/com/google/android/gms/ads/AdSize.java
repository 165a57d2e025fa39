// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers. Sizes
// are in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A banner as wide as asked, 50 dp high on phones and 90 dp from a 728 dp width on.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed here; the SDK works it out from the screen.
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
