/*
 * Wraps a Google Mobile Ads banner in a FrameLayout that can be moved into a container supplied by
 * the caller. loadBanner creates the AdView lazily with the current size and ad unit id, then
 * requests an ad. The shared AdListener toggles adLoaded and the container's visibility and passes
 * load results to AdBannerCallback. Clicks, shows and paid events are reported to
 * BigQueryReporter, and paid events also go to AdRevenueTracker. In test mode no ad is shown and
 * the container is hidden. Set the size and id before the first load, because the AdView keeps the
 * values it was built with.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AdLogger;

import analytics.bigquery.BigQueryReporter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AdBannerView extends FrameLayout {

    private AdView adView;
    /**
     * Default size; setmAdSize or setFullWidthAd replace it, but it is only read when the AdView
     * is first built.
     */
    private AdSize adSize = AdSize.LARGE_BANNER;
    private  String adId;
    /**
     * True only from a non-test onAdLoaded until the next load failure; isAdReady combines it with
     * adView.
     */
    private boolean adLoaded = false;

    private AdBannerCallback callback;
    private RelativeLayout adContainer;

    public void setAId(String admobId) {
        this.adId = admobId;
    }

    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Placement label sent with every reported event; empty until setEntrance is called.
     */
    private String entrance = "";

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }



    private AdListener adListener = new AdListener() {

        @Override
        public void onAdClicked() {
            trackEvent("ClickAd", entrance);
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Hides the container on failure so an empty banner slot takes no space.
            adLoaded = false;
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            if (callback != null) {
                callback.onAdFailed();
            }
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLoaded() {
            AdLogger.debug("zzz banner adloaded...");
            // In test mode a loaded ad is never shown: the container is hidden and adLoaded stays
            // false.
            if (AdSdk.isTestMode()) {
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            } else {
                adLoaded = true;
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE);
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                if (callback != null) {
                    callback.onAdShown();
                }
                trackEvent("ShowAdBegin", entrance);
            }
        }
    };

    public void setCallback(AdBannerCallback callback) {
        this.callback = callback;
    }

    public void loadBanner() {
        loadAd();
    }

    private void trackEvent(String event, String entrance) {
        trackAdEvent(event, entrance, null);
    }

    /**
     * Builds one report row. The network is the mediation adapter class name, or the literal
     * "null" when there is no response info. With an AdValue, micros are divided by one million
     * and formatted to six decimals with US symbols, so 1234 micros becomes "0.001234" whatever
     * the device locale. Without one, the value and precision stay empty. Exceptions are printed
     * and swallowed, so a reporting failure does not reach the ad listener.
     */
    private void trackAdEvent(String event, String entrance, AdValue adValue) {
        try {
            // Events that arrive before any AdView exists are dropped here.
            if (adView == null) {
                return;
            }
            String network = adView.getResponseInfo() == null ? "null" : adView.getResponseInfo().getMediationAdapterClassName();
            String adValueValue = "";
            String precision = "";
            if (adValue != null) {
                double v = adValue.getValueMicros() / 1000000d;
                DecimalFormatSymbols US = DecimalFormatSymbols.getInstance(Locale.US);
                adValueValue = new DecimalFormat("0.000000", US).format(v);
                precision = String.valueOf(adValue.getPrecisionType());
            }
            BigQueryReporter.getInstance()
                    .reportEventWithExtension(event, "BannerAd", adValueValue, "\u5c55\u793a\u6a2a\u5e45\u5e7f\u544a",
                            AdReportHelper.buildReport(entrance, network, adView.getAdUnitId(), precision));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                // Uses "unknown" when no response info is available, unlike the "null" label in
                // trackAdEvent.
                String network = (adView != null && adView.getResponseInfo() != null) ? adView.getResponseInfo().getMediationAdapterClassName() : "unknown";
                AdRevenueTracker.trackAdImpression(adValue, network);
                AdRevenueTracker.trackPurchaseAd(adValue, 0.0);
                trackAdEvent("AdRevenue", entrance, adValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void loadAd() {
        // With no ad unit id the call does nothing, and no callback fires.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        if (AdSdk.isTestMode()) {
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            return;
        }
        // The AdView is created once. Later calls reuse it and only send a new request, so size
        // and id changes made after the first load are not applied.
        if (adView == null) {
            // Built on AdSdk.context and not this view's context.
            adView = new AdView(AdSdk.context);

            adView.setAdSize(adSize);
            adView.setAdUnitId(adId);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Moves this banner into adContainer. The new container is made visible only if an ad is
     * already loaded; otherwise it keeps its current visibility until onAdLoaded shows it.
     */
    public void setAdContainer(RelativeLayout adContainer) {
        this.adContainer = adContainer;
        // Detach from the previous container and hide it
        if (getParent() != null) {
            ViewGroup oldParent = (ViewGroup) getParent();
            // removeAllViews empties the whole old parent, not just this banner, so any sibling
            // views there are removed too.
            oldParent.removeAllViews();
            oldParent.setVisibility(GONE);
        }
        if (isAdReady()) {
            adContainer.setVisibility(VISIBLE);
        }
        adContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setmAdSize(AdSize mAdSize) {
        this.adSize = mAdSize;
    }

    public boolean isAdReady() {
        return adView != null && adLoaded;
    }

    public void setFullWidthAd(Activity activity) {
        adSize = fullWidthAdSize(activity);
    }

    /**
     * Converts the display width from pixels to dp and asks the SDK for an anchored adaptive
     * banner of that width in the current orientation. Example: 1080 px at density 2.75 gives
     * 392.7, which is truncated to 392 dp.
     */
    private static AdSize fullWidthAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
    }

    /**
     * Receives banner outcomes; onAdShown and onAdFailed are called from the AdListener above.
     */
    public interface AdBannerCallback {
        void onAdShown();

        void onAdDismissed();

        void onAdFailed();
    }

}
