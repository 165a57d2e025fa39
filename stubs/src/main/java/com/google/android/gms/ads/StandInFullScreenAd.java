// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers: what
// the stand-in's InterstitialAd, RewardedAd and AppOpenAd share. Not a class of the real SDK.
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class StandInFullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(MobileAds.class.getName());
    private final String rewardType = MobileAds.rewardType;
    private final int rewardAmount = MobileAds.rewardAmount;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown = false;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Answers a load on the main looper after its round trip: the ad when fill is on, else a
     * no-fill error.
     */
    protected static <T extends StandInFullScreenAd> void answerLoad(T ad, AdLoadCallback<T> callback) {
        boolean filled = MobileAds.fill;
        MobileAds.postLoadAnswer(() -> {
            if (filled) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * An ad shows once; it stays on screen until MobileAds.dismissStandInAd(). A rewarded ad gives
     * its reward once shown.
     */
    protected void showAd(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // The activity is not used.
        MobileAds.post(() -> {
            if (shown) {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            MobileAds.onScreen = this;
            MobileAds.recordStandInImpression(() -> onPaidEventListener);
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
            // The reward comes as soon as the ad shows; the SDK grants it after the user has
            // watched the ad.
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public String getType() {
                        return rewardType;
                    }

                    @Override
                    public int getAmount() {
                        return rewardAmount;
                    }
                });
            }
        });
    }

    void dismiss() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
