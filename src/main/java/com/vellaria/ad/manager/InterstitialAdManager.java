/*
 * Keeps one loaded interstitial ad from the Google Mobile Ads SDK in a lazily created singleton
 * and drives it through load, show and dismissal. requestAd loads for AdSdk.placement unless test
 * mode is on, a load is running or an unused ad exists. If the SDK is not initialised, the load
 * waits for the first AdEvent on the event bus. The load callback stores the ad, attaches the
 * content and paid callbacks, and notifies listeners. The content callback reports events, clears
 * state and loads again after dismissal or a failed show. All these callbacks share the loading,
 * hasAd, interstitialAd and currentEntrance fields.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.bigquery.BigQueryReporter;
import base.common.core.event.AdEvent;
import app.util.AdLogger;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.EventBus;

import io.reactivex.disposables.Disposable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Admob 插页式广告管理器
 * <p>
 * 广告生命周期是Load -> Ready -> Show.
 */
final public class InterstitialAdManager {
	private static InterstitialAdManager instance;

	/**
	 * Non-null from onAdLoaded until dismissal or a show failure. reportAdEvent needs it, and
	 * silently skips reporting while it is null.
	 */
	private InterstitialAd interstitialAd;
	private InterstitialAdLoadCallback loadCallback;
	private FullScreenContentCallback contentCallback;
	private CopyOnWriteArrayList<AdManagerListener> listeners;
	/**
	 * loading and hasAd together block duplicate loads: loading covers a request in flight, hasAd
	 * an ad loaded but not yet shown.
	 */
	private boolean loading = false;
	private boolean hasAd = false;
	private Disposable initSubscription;

	/**
	 * Set when requestAd runs before SDK initialisation and consumed once by onInitEvent.
	 */
	private boolean pendingRequest = false;

	/**
	 * Tag passed to show and reused in the click, end and revenue reports for the ad on screen;
	 * cleared when that ad closes or fails to show.
	 */
	private String currentEntrance = null;

	private InterstitialAdManager() {
		// The callbacks are built once here, so every load reuses the same callback objects.
		initCallbacks();
	}

	/**
	 * 管理器自动请求广告
	 */
	private void autoRequestAd() {
		// Unlike requestAd, an uninitialised SDK does not set pendingRequest here, so a call made
		// then loads nothing and is not remembered.
		if (!AdSdk.isInitialized()) {
			return;
		}

		if (AdSdk.testMode) {
			return;
		}

		AdLogger.debug("CCCBidSplash", "autoRequestAfterInit: " + loading + ", hasAd = " + hasAd + ", id = " + AdSdk.placement);

		// Do not reload ad if there is an unused ad or ad is loading.
		if (TextUtils.isEmpty(AdSdk.placement) || loading || hasAd) {
			return;
		}

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			InterstitialAd.load(AdSdk.context, AdSdk.placement, adRequest, loadCallback);
			// The flag is set only after load returns without throwing, so a failed call leaves
			// loading false and a later request can retry.
			loading = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Double-checked creation. The constructor also subscribes to the event bus, so the first call
	 * sets up deferred loading.
	 */
	public static InterstitialAdManager getInstance() {
		if (instance == null) {
			synchronized (InterstitialAdManager.class) {
				if (instance == null) {
					instance = new InterstitialAdManager();
				}
			}
		}

		return instance;
	}

	private void initCallbacks() {
		// Copy-on-write lets listeners add or remove themselves while the callbacks iterate over
		// the list.
		listeners = new CopyOnWriteArrayList<>();

		loadCallback = new InterstitialAdLoadCallback() {

			// Runs for each paid event; the catch keeps a tracking or reporting failure from
			// escaping the SDK listener.
			private void trackRevenue(AdValue adValue) {
				try {
					AdRevenueTracker.trackAdImpression(adValue, interstitialAd.getResponseInfo().getMediationAdapterClassName());
					AdRevenueTracker.trackPurchaseAd(adValue, 0.0);
					reportAdEvent(AdReportHelper.adRevenueEvent, currentEntrance, adValue);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onAdLoaded(@NonNull InterstitialAd ad) {
				super.onAdLoaded(ad);
				// The flags change before listeners run, so a listener that calls requestAd from
				// onLoaded gets an early return instead of a second load.
				loading = false;
				hasAd = true;

				try {
					interstitialAd = ad;
					AdLogger.info("CCCBidSplash", "Interstitial onAdLoaded:" + interstitialAd.getAdUnitId());

					AdRevenueTracker.logEventWithParam("BidInterstitial", "reqeust", "successful");
					// Callbacks are attached to each new ad, since every successful load delivers
					// a fresh ad object.
					interstitialAd.setFullScreenContentCallback(contentCallback);
					interstitialAd.setOnPaidEventListener(adValue -> {
						trackRevenue(adValue);
					});
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					if (listeners != null) {
						for (AdManagerListener l : listeners) {
							if (l != null) {
								l.onLoaded();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				// Both flags are cleared so the next requestAd call may retry; no automatic retry
				// is made here.
				loading = false;
				hasAd = false;
				interstitialAd = null;
				AdLogger.debug("CCCBidSplash", "Interstitial onAdFailedToLoad:" + loadAdError.getMessage());

				AdRevenueTracker.logEventWithParam("BidInterstitial", "reqeust", "failed");

				try {
					if (listeners != null) {
						for (AdManagerListener l : listeners) {
							if (l != null) {
								l.onLoadFailed();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		contentCallback = new FullScreenContentCallback() {

			private void requestNextAd() {
				requestAd();
			}

			@Override
			public void onAdClicked() {
				super.onAdClicked();
				reportEvent(AdReportHelper.clickEvent, currentEntrance);
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				super.onAdDismissedFullScreenContent();
				AdLogger.debug("CCCBidSplash", "onInterstitial Ad Dismissed");

				// Reported before interstitialAd is nulled, because reportAdEvent returns without
				// reporting when the ad is null.
				reportEvent(AdReportHelper.showEndEvent, currentEntrance);

				hasAd = false;
				interstitialAd = null;
				currentEntrance = null;
				// The next ad is requested 200 ms later. requestAd still returns early if the SDK
				// is not ready or another load is running.
				new Handler().postDelayed(() -> requestNextAd(), 200);

				try {
					if (listeners != null) {
						for (AdManagerListener l : listeners) {
							if (l != null) {
								l.onDismissed();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
				super.onAdFailedToShowFullScreenContent(adError);
				// The cached ad cannot be shown, so drop it and load a fresh one.
				AdLogger.debug("CCCBidSplash", "onInterstitial Ad failed to Show");
				hasAd = false;
				interstitialAd = null;
				currentEntrance = null;
				// Reloads at once rather than after a delay. Listeners then get onDismissed, so
				// callers see a failed show the same way as a closed ad.
				requestNextAd();

				try {
					if (listeners != null) {
						for (AdManagerListener l : listeners) {
							if (l != null) {
								l.onDismissed();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onAdImpression() {
				super.onAdImpression();
			}

			@Override
			public void onAdShowedFullScreenContent() {
				super.onAdShowedFullScreenContent();
				// hasAd drops as soon as the ad is on screen so requestAd is no longer blocked.
				// interstitialAd stays set for the click and end reports of the ad being shown.
				hasAd = false;
				AdLogger.debug("CCCBidSplash", "onInterstitial Ad Showed");
				try {
					if (listeners != null) {
						for (AdManagerListener l : listeners) {
							if (l != null) {
								l.onShown();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		// Subscribes once; the first AdEvent disposes the subscription, so later events
		// are ignored.
		if (initSubscription == null || initSubscription.isDisposed()) {
			initSubscription = EventBus.getInstance().toObservable(AdEvent.class)
								 .compose(ObservableSchedulers.getObservableIoToMain())
								 .subscribe(initCompleteEvent -> onInitEvent(initCompleteEvent));
		}
	}

	private void onInitEvent(AdEvent initCompleteEvent) throws Exception {
		if (initSubscription != null && !initSubscription.isDisposed()) {
			initSubscription.dispose();
		}

		// Only a request that arrived before initialisation starts a load here; otherwise the
		// event just ends the subscription.
		if (pendingRequest) {
			pendingRequest = false;
			autoRequestAd();
		}
	}

	private void reportEvent(String event, String entrance) {
		reportAdEvent(event, entrance, null);
	}

	/**
	 * Sends one event tied to the current ad. With a null adValue, currency and precision stay
	 * empty, so buildReport leaves those fields out.
	 */
	private void reportAdEvent(String event, String entrance, AdValue adValue) {
		try {
			if (interstitialAd == null) {
				return;
			}

			String adPlatform = interstitialAd.getResponseInfo().getMediationAdapterClassName();
			String currency = "";
			String percision = "";
			if (adValue != null) {
				// Convert adValue to currency
				double revenue = (double) adValue.getValueMicros() / 1e6;
				DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.US);
				DecimalFormat decimalFormat = new DecimalFormat("0.000000", instance);
				currency = decimalFormat.format(revenue);
				percision = String.valueOf(adValue.getPrecisionType());
			}

			BigQueryReporter.getInstance().reportEventWithExtension(event, AdReportHelper.interstitialAdType, currency,
					"展示插页式广告",
					AdReportHelper.buildReport(entrance, adPlatform, interstitialAd.getAdUnitId(), percision));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void addListener(AdManagerListener callback) {

		if (callback == null) {
			return;
		}

		// Duplicates are matched by reference, so adding the same listener twice has no effect.
		for (AdManagerListener l : listeners) {
			if (l == callback) {
				return;
			}
		}

		listeners.add(callback);
	}

	public boolean isAdReady() {
		if (AdSdk.testMode) {
			return false;
		}

		try {
			// Readiness follows the ad reference, not the hasAd flag. The reference stays set from
			// a successful load until dismissal or a show failure.
			return interstitialAd != null;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	public void removeListener(AdManagerListener callback) {
		if (listeners == null) {
			return;
		}
		listeners.remove(callback);
	}

	public void requestAd() {

		if (!AdSdk.isInitialized()) {
			// Remembered so that the first AdEvent starts the load once the SDK is ready; this
			// call itself loads nothing.
			pendingRequest = true;
			AdLogger.debug("CCCBidSplash", "admob sdk没有初始化完成，不请求splash广告");
			return;
		}

		if (AdSdk.testMode) {
			return;
		}

		AdLogger.debug("CCCBidSplash", "requestInterstitialAd: " + loading + ", hasAd = " + hasAd + ", id = " + AdSdk.placement);

		// Skips loading when there is no placement, while a load runs, or while an unshown ad is
		// held.
		if (TextUtils.isEmpty(AdSdk.placement) || loading || hasAd) {
			return;
		} else {
			try {
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(AdSdk.context, AdSdk.placement, adRequest, loadCallback);
				loading = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Return whether ads can be shown; they are disabled in test mode.
	 */
	public boolean isEnabled() {
		if (AdSdk.testMode) {
			return false;
		} else {
			return true;
		}
	}


	/**
	 * @param entrance Event reported tag
	 */
	public boolean show(Activity activity, String entrance) {
		// Returns true only when an ad was handed to the SDK to show. It returns false for a null
		// activity, test mode or no loaded ad.
		if (activity == null) {
			return false;
		}

		if (!isEnabled()) {
			return false;
		}

		AdRevenueTracker.logEvent2("InterstitialAdShouldShow");
		AdLogger.debug("CCCBidSplash", "BidIntersAd: " + entrance + "should_show");
		if (interstitialAd != null) {
			// Stored before showing so that callbacks fired during the show report under this
			// entrance.
			currentEntrance = entrance;
			interstitialAd.show(activity);
			com.vellaria.ad.manager.InterstitialAdManager2.getInstance().clearCacheKey();
			reportEvent(AdReportHelper.showBeginEvent, currentEntrance);
			AdRevenueTracker.logEvent2("InterstitialAdDidShow");
			AdLogger.debug("CCCBidSplash", "BidIntersAd: " + entrance + "shown");
			return true;
		} else {
			AdRevenueTracker.logEvent2("InterstitialAdNotShow");
			return false;
		}
	}

}
