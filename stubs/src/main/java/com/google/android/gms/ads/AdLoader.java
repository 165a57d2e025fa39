// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers: native
// ad loading. A filled load gives a NativeAd with the assets set by
// MobileAds.setStandInNativeAssets.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    /**
     * The request is ignored here, and the answer follows MobileAds.fill as it was at this call,
     * after a fixed delay, while the SDK sends the request out.
     */
    public void loadAd(AdRequest adRequest) {
        boolean filled = MobileAds.fill;
        NativeAd ad = new NativeAd(MobileAds.nativeHeadline, MobileAds.nativeBody, MobileAds.nativeCallToAction,
                new ResponseInfo(MobileAds.class.getName()), adListener);
        MobileAds.postLoadAnswer(() -> {
            if (!filled) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(MobileAds.noFill());
                }
            } else if (onNativeAdLoadedListener != null) {
                onNativeAdLoadedListener.onNativeAdLoaded(ad);
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.onNativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * This stub drops the options, while the SDK applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
