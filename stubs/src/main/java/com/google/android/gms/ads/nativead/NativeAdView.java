// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers. As the
// real one, it puts no asset into the views it is given: the app does. setNativeAd makes the
// ad's views clickable and records the impression once the view is on screen.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View storeView;
    private View advertiserView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        View[] assetViews = {mediaView, headlineView, bodyView, callToActionView, iconView, priceView, storeView, advertiserView};
        for (View view : assetViews) {
            if (view != null) {
                view.setOnClickListener(v -> ad.performClick());
            }
        }
        // This stub checks the impression once, on the next main-loop pass, and records none if
        // another ad was set or the view is not attached by then, while the SDK records it once
        // the view comes on screen.
        post(() -> {
            if (nativeAd == ad && isAttachedToWindow()) {
                ad.recordImpression();
            }
        });
    }

    public void destroy() {
        nativeAd = null;
    }
}
