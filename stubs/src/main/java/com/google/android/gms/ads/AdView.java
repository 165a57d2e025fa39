// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers. A
// banner view that shows nothing; loads answer like MobileAds.setStandInFill says.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /**
     * Null until a load has been answered.
     */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * This stub loads without an ad size or unit ID set, while the SDK throws
     * IllegalStateException when either is missing.
     */
    public void loadAd(AdRequest adRequest) {
        boolean filled = MobileAds.fill;
        MobileAds.postLoadAnswer(() -> {
            responseInfo = new ResponseInfo(MobileAds.class.getName());
            if (!filled) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(MobileAds.noFill());
                }
                return;
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            MobileAds.recordStandInImpression(() -> onPaidEventListener);
            if (adListener != null) {
                adListener.onAdImpression();
            }
        });
    }
}
