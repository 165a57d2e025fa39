// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers. The
// stand-in serves text assets only (MobileAds.setStandInNativeAssets): no icon, images, price,
// store or advertiser.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is a concrete class with a public constructor, while in the SDK NativeAd is abstract
 * and only a load creates one.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final ResponseInfo responseInfo;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded = false;

    public NativeAd(String headline, String body, String callToAction, ResponseInfo responseInfo, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.responseInfo = responseInfo;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * In this stub the icon, price, store and advertiser are always null and the image list is
     * always empty, while the SDK returns those assets when the ad has them.
     */
    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return new ArrayList<>();
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * A destroyed ad reports nothing more.
     */
    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
    }

    /**
     * The first time the ad is put on screen.
     */
    void recordImpression() {
        if (impressionRecorded || adListener == null) {
            return;
        }
        impressionRecorded = true;
        MobileAds.recordStandInImpression(() -> onPaidEventListener);
        adListener.onAdImpression();
    }

    /**
     * A click opens the advertiser's page over the app.
     */
    void performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}
