/*
 * Hosts one native ad inside a FrameLayout, configured from XML attributes or setAdIds, and keeps
 * it in step with ad events posted on the app's EventBus. The constructor reads attributes, takes
 * ids and the refresh interval from the slot model, subscribes to load, click and refresh events,
 * and loads at once when autoRefresh is set. A load event matching admobId leads to showAd. showAd
 * takes the ad from the NativeAdManager, binds it into a lazily built NativeAdContainerView and
 * reports the show through the callback and an AdShownEvent. Attaching to a window and the owning
 * Lifecycle's start and stop run a periodic refresh timer, and detaching disposes all four
 * subscriptions.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import base.ads.core.event.AdEvent;
import base.ads.core.event.AdEventFactory;
import base.ads.core.event.AdRefreshEvent;
import base.ads.core.event.AdShownEvent;
import base.ads.core.res.R;
import base.ads.core.util.ContextUtils;
import base.common.core.util.KeyLimiter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.model.AdSlotModel;

import java.util.concurrent.TimeUnit;

/**
 * Native ad view bound to an ad slot or to admob / facebook ad ids.
 */

public class NativeView extends FrameLayout implements LifecycleObserver {

    /**
     * Cached on first use by getAdManager, so ids changed later through setAdIds do not reach a
     * manager that already exists.
     */
    private NativeAdManager adManager;
    /**
     * In milliseconds; -1 means use the manager's limit time, which initFromModel substitutes only
     * when a slot model is found.
     */
    private long refreshIntervalMillis;

    private boolean allowReuse = true;
    private AdCallback callback;
    private boolean autoRefresh = false; // load on init and reload on refresh events, default false
    private boolean refreshEnabled = false;
    @LayoutRes
    private int layoutResId;
    private boolean circleIcon = false;
    // keep the shown ad when another one is loaded, default false
    private boolean keepShowing = false;

    /**
     * Tested on every incoming load event; the default lets all events through.
     */
    private AdPredicate loadPredicate = () -> true;

    public interface AdCallback {
        void onAdShown();

        void onAdClicked();

        void onAdRefreshed();
    }

    public static class EmptyAdCallback implements AdCallback {

        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdRefreshed() {

        }
    }


    private NativeAdContainerView adContainerView;

    private String admobId;
    private String facebookId;
    private String slotId;
    private String adTag = "";
    /**
     * The ad currently bound and shown; showAd compares it by identity to tell a rebind of the
     * same ad from a new one.
     */
    private Object loadedAd;
    /**
     * Event type of the last ad passed to showAd; onAdLoaded compares it with 2 when keepShowing
     * is set.
     */
    private int loadedType = 3;
    /**
     * Set to admobId when an ad is shown and cleared on refresh ticks and clicks, so the
     * keepShowing and reuse checks in onAdLoaded let the next load through.
     */
    private String shownAdId = null;

    private long lastRefreshTime;
    private boolean firstShow = true;
    private boolean fillParent = false;
    private boolean useCache;
    /**
     * -1 means there is no placeholder view to remove after the first show.
     */
    private int containerViewId = -1;

    private Disposable loadSubscription;
    private Disposable clickSubscription;
    private Disposable refreshSubscription;
    private Disposable refreshEventSubscription;

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initFromModel(context);
    }

    /**
     * On the first show only, this notifies the callback and removes the parent's placeholder view
     * found by containerViewId. Every show posts an AdShownEvent that carries whether it was the
     * first.
     */
    @CallSuper
    protected void onAdShown(View myAdView, Object adObject) {
        if (firstShow) {
            if (callback != null) {
                callback.onAdShown();
            }
            if (containerViewId != -1) {
                removeAdContainer();
            }
        }
        EventBus.getInstance().post(AdShownEvent.create(slotId, shownAdId, firstShow));
        firstShow = false;
    }

    /**
     * Clearing shownAdId before reloading lets the new ad pass the keepShowing check in
     * onAdLoaded.
     */
    private void onRefreshTick(Long tick) throws Exception {
        shownAdId = null; // reset shown ad id
        refreshAd();
    }

    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The placeholder is looked up through the parent by id; a parent that is not a ViewGroup, or
     * a missing id, leaves everything as it is.
     */
    private void removeAdContainer() {
        try {
            if (getParent() instanceof ViewGroup) {
                ViewGroup p = ((ViewGroup) getParent());
                View containerView = p.findViewById(containerViewId);
                if (containerView != null) {
                    p.removeView(containerView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean canRefresh(Long tick) throws Exception {
        return isActiveForRefresh();
    }


    /**
     * Refresh is allowed only while this view is attached, has a context and its Lifecycle is at
     * least RESUMED. With no LifecycleOwner parent or context, ContextUtils.isActive decides, and
     * any exception counts as inactive.
     */
    private boolean isActiveForRefresh() {
        try {
            if (ViewCompat.isAttachedToWindow(this)) {
                if (getContext() == null) {
                    return false;
                }
                Lifecycle lifecycle = getLifecycle();
                if (lifecycle != null) {
                    return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
                }
                return ContextUtils.isActive(getContext());
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void startRefreshTimer() {
        // Returns early while a timer is running, so repeated attach and ON_START calls do not
        // stack timers.
        if (this.refreshSubscription != null && !this.refreshSubscription.isDisposed()) return;
        boolean shouldStart = refreshEnabled && refreshIntervalMillis > 0;
        if (shouldStart) {
            // first tick is delayed by the time left since the last refresh
            long offset = refreshIntervalMillis + 1000 - (System.currentTimeMillis() - lastRefreshTime);
            // Example: with a 60000 ms interval and a last refresh 20000 ms ago, the offset is
            // 60000 + 1000 - 20000 = 41000 ms. Past interval plus one second the offset goes
            // negative and is clamped to 0. Ticks then come every interval on the main thread and
            // are skipped while canRefresh is false.
            this.refreshSubscription = Observable.interval(Math.max(offset, 0), refreshIntervalMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter(l -> this.canRefresh(l))
                    .subscribe(l -> onRefreshTick(l), e -> {
                    });
        }
    }

    private void stopRefreshTimer() {
        if (this.refreshSubscription != null && !this.refreshSubscription.isDisposed()) {
            this.refreshSubscription.dispose();
        }
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a NativeAd is destroyed; any other loaded object is left as is.
     */
    private void destroyAd() {
        if (loadedAd instanceof NativeAd) {
            ((NativeAd) loadedAd).destroy();
        }
    }

    /**
     * Reads the manager's current ad and does nothing when there is none or no container can be
     * built; loadedType is recorded even when the container is missing. The same ad instance is
     * only rebound, while a different one replaces all children with the container and is reported
     * as shown.
     */
    private void showAd(int type) {
        NativeAd admobAd = getAdmobAd();
        if (admobAd != null) {
            NativeAdContainerView myAdView = getAdmobView();
            loadedType = type;
            if (myAdView == null) {
                return;
            }
            // same ad already shown, just rebind data
            if (loadedAd == admobAd) {
                myAdView.bindAd(admobAd, circleIcon);
                return;
            }
            // show a new ad
            removeAllViews();
            this.onBeforeAdViewChanged();
            // fillParent picks MATCH_PARENT on both axes, otherwise WRAP_CONTENT.
            if (this.fillParent) {
                addView(myAdView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                addView(myAdView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            myAdView.bindAd(admobAd, circleIcon);
            this.loadedAd = admobAd;
            shownAdId = admobId;
            this.onAdShown(myAdView, admobAd);
        }
    }

    /**
     * A click clears shownAdId, so the next matching load event is not held back by the
     * keepShowing or reuse checks.
     */
    private void onAdClickedEvent(AdEventFactory adClickedEvent) {
        shownAdId = null; // reset shown ad id
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    /**
     * Builds the container once, on first need, with the manager's slot model at that time, and
     * returns that same instance on later calls. With layoutResId 0 it stays null and showAd shows
     * nothing.
     */
    private NativeAdContainerView getAdmobView() {
        @Nullable AdSlotModel slotModel = null;
        NativeAdManager manager = getAdManager();
        if (manager != null) {
            slotModel = manager.getSlotModel();
        }
        if (adContainerView == null) {
            if (layoutResId != 0) {
                adContainerView = new NativeAdContainerView(getContext(), layoutResId, slotModel);
            }
        }

        return adContainerView;
    }

    /**
     * A parent that is a LifecycleOwner takes precedence over the context; null when neither is
     * one.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        return null;
    }

    /**
     * Drops the event when keepShowing holds a shown type-2 ad, when the event id differs from
     * admobId, or when no layout was set (-1). It also drops it when the shown id equals
     * facebookId while reuse is allowed. Type 4 only calls onAdRefreshed, and any other type goes
     * to showAd.
     */
    private void onAdLoaded(AdEvent adEvent) {
        if (keepShowing && shownAdId != null && loadedType == 2) return; // keep the ad already shown
        try {
            if (!ObjectsCompat.equals(adEvent.adId, admobId)) { // event is not for this admob id
                return;
            }
            if (layoutResId == -1) {
                return;
            }
            if (shownAdId != null && ObjectsCompat.equals(shownAdId, facebookId) && allowReuse) {
                return;
            }
            int adType = adEvent.type;
            if (adType == 4) {
                if (callback != null) {
                    callback.onAdRefreshed();
                }
            } else {
                showAd(adType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after readAttributes, so slotId and the interval here come from XML. With a slotId, the
     * slot model's ids replace the XML admobId and facebookId. The manager is created by
     * getSlodModel before the interval is replaced, so with -1 it is built without a KeyLimiter.
     */
    private void initFromModel(Context context) {
        if (slotId != null) {
            @Nullable AdSlotModel model = getSlodModel();
            if (model != null) {
                admobId = model.adIds.admobId;
                facebookId = model.adIds.fbId;
                if (this.refreshIntervalMillis == -1) { // -1 use setting time
                    this.refreshIntervalMillis = getAdManager().getLimitTime();
                }
            }
        }
        subscribeEvents();
        if (autoRefresh) {
            loadAd();
        }
    }

    /**
     * The TypedArray is recycled at the end; attributes absent from XML keep the defaults given
     * here, such as refreshEnabled true and autoRefresh false.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NativeView);
        layoutResId = ta.getResourceId(R.styleable.NativeView_layoutId, -1);
        admobId = ta.getString(R.styleable.NativeView_admobId);
        facebookId = ta.getString(R.styleable.NativeView_facebookId);
        useCache = ta.getBoolean(R.styleable.NativeView_useCache, false);
        allowReuse = ta.getBoolean(R.styleable.NativeView_allowReuse, true);
        refreshIntervalMillis = ta.getInt(R.styleable.NativeView_refreshInterval, -1);
        // Example: refreshInterval="30" becomes 30000 ms, while -1 is kept as the marker for the
        // manager's limit time.
        if (refreshIntervalMillis != -1) {
            refreshIntervalMillis *= 1000; // input is in seconds, to millis
        }
        autoRefresh = ta.getBoolean(R.styleable.NativeView_autoRefresh, false);
        refreshEnabled = ta.getBoolean(R.styleable.NativeView_refreshEnabled, true);
        circleIcon = ta.getBoolean(R.styleable.NativeView_circleIcon, false);
        fillParent = ta.getBoolean(R.styleable.NativeView_fillParent, false);
        slotId = ta.getString(R.styleable.NativeView_slotId);
        containerViewId = ta.getResourceId(R.styleable.NativeView_containerViewId, -1);
        keepShowing = ta.getBoolean(R.styleable.NativeView_keepShowing, false);
        adTag = ta.getString(R.styleable.NativeView_adTag);
        ta.recycle();
    }

    /**
     * The event itself is not inspected; a null predicate lets everything pass.
     */
    private boolean passesPredicate(AdEvent event) throws Exception {

        return loadPredicate == null || loadPredicate.test();
    }

    private boolean matchesSlot(AdEvent event) throws Exception {
        if (ObjectsCompat.equals(event.adId, facebookId) || ObjectsCompat.equals(event.adId, admobId)) {
            return true;
        }
        return false;
    }

    private boolean matchesClickSlot(AdEventFactory event) throws Exception {
        return ObjectsCompat.equals(event.adId, facebookId) || ObjectsCompat.equals(event.adId, admobId);
    }

    /**
     * Refresh events from the bus reload only views that set autoRefresh.
     */
    private void onRefreshEvent(AdRefreshEvent event) throws Exception {
        if (this.autoRefresh) {
            this.refreshAd();
        }
    }

    // no-op hook before a new ad view is added
    private void onBeforeAdViewChanged() {
    }

    /**
     * Builds and caches the manager on the first call. A non-negative interval becomes a
     * KeyLimiter with that period in milliseconds, and -1 gives none. Throws
     * IllegalArgumentException when slotId, admobId and facebookId are all null, so a view without
     * XML ids needs setAdIds before any load.
     */
    protected final NativeAdManager getAdManager() {
        // cache ad manger object
        if (adManager != null) {
            return adManager;
        }
        KeyLimiter<String> cacheLimiter = null;
        if (refreshIntervalMillis >= 0) {
            cacheLimiter = new KeyLimiter<>(refreshIntervalMillis, TimeUnit.MILLISECONDS);
        }
        String sId = slotId;
        if (sId == null && admobId == null && facebookId == null) {
            throw new IllegalArgumentException("native init failed: reseon: slotId, admobId, facebookId all null");
        }
        adManager = NativeAdManager.getOrCreate(sId, admobId, facebookId, useCache, cacheLimiter);
        return adManager;
    }

    /**
     * getAdManager throws rather than returns null, so readiness comes from the manager whenever
     * this returns.
     */
    public final boolean isAdLoaded() {
        NativeAdManager adManager = getAdManager();
        if (adManager == null) {
            return false;
        }
        return adManager.isAdReady();
    }

    /**
     * Stamps lastRefreshTime so a timer started later waits a full interval before its first tick.
     * The second argument is true only when a layout id was set.
     */
    public void loadAd() {
        lastRefreshTime = System.currentTimeMillis();
        getAdManager().requestAds(false, layoutResId != -1);
    }

    public void refreshAd() {
        lastRefreshTime = System.currentTimeMillis();
        getAdManager().resumeAndRequest();
    }

    public void pauseAd() {
        getAdManager().disableAutoRefresh();
    }

    public void setAdIds(String slotId, String facebookId, String admobId) {
        this.slotId = slotId;
        this.facebookId = facebookId;
        this.admobId = admobId;
    }

    /**
     * Each subscription is created only when absent or disposed, so calls from both the
     * constructor and onAttachedToWindow leave one of each. The error handlers are empty, and an
     * error ends that stream until a later call here creates it again.
     */
    public void subscribeEvents() {
        if (loadSubscription == null || loadSubscription.isDisposed()) {
            // Load events pass the predicate, move to the main thread and drop an event equal to
            // the one just before. Only then are they matched against facebookId or admobId, so an
            // event for another slot in between lets a repeat through.
            loadSubscription = EventBus.getInstance().toObservable(AdEvent.class)
                    .filter(event -> passesPredicate(event))
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .filter(event -> matchesSlot(event))
                    .subscribe(event -> onAdLoaded(event), e -> {
                    });
        }


        if (clickSubscription == null || clickSubscription.isDisposed()) {
            clickSubscription = EventBus.getInstance().toObservable(AdEventFactory.class)
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(event -> matchesClickSlot(event))
                    .subscribe(event -> onAdClickedEvent(event), e -> {
                    });
        }

        if (refreshEventSubscription == null || refreshEventSubscription.isDisposed()) {
            this.refreshEventSubscription = EventBus.getInstance().toObservable(AdRefreshEvent.class)
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> this.onRefreshEvent(event), e -> {
                    });
        }

    }

    public void unsubscribeEvents() {
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
        if (clickSubscription != null && !clickSubscription.isDisposed()) {
            clickSubscription.dispose();
        }
        if (refreshEventSubscription != null && !refreshEventSubscription.isDisposed()) {
            refreshEventSubscription.dispose();
        }
    }

    /**
     * Destroys the container's NativeAdView, empties this view and releases the manager, while the
     * container instance itself is kept for reuse.
     */
    public void clearAd() {
        if (adContainerView != null) {
            adContainerView.destroy();
        }
        removeAllViews();
        getAdManager().release();
    }

    public void setPredicate(AdPredicate loadPredicate) {
        this.loadPredicate = loadPredicate;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * A layout without ad_call_to_action leads to a NullPointerException that the catch prints and
     * swallows.
     */
    public void setNativeButtonColor(int colorId) {
        try {
            if (getAdmobView() != null) {
                View nativeBtn = getAdmobView().findViewById(R.id.ad_call_to_action); // set native card ad button bg
                nativeBtn.setBackgroundResource(colorId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through getAdManager, so it creates the manager and throws when no id is set.
     */
    protected final AdSlotModel getSlodModel() {
        @Nullable
        NativeAdManager manager = getAdManager();
        return manager != null ? manager.getSlotModel() : null;
    }

    public NativeAd getAdmobAd() {
        return getAdManager() == null ? null : getAdManager().getNativeAd();
    }

    /**
     * Recreates event subscriptions disposed by an earlier detach, then starts the timer and
     * observes the Lifecycle so ON_START and ON_STOP can toggle the timer.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.subscribeEvents();
        this.startRefreshTimer();
        this.registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops events and ticks from reaching a detached view. The observer is
        // removed so a later ON_START cannot restart the timer.
        this.stopRefreshTimer();
        this.unsubscribeEvents();
        this.unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        this.startRefreshTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        this.stopRefreshTimer();
    }

    public interface AdPredicate {
        boolean test();
    }

    /**
     * When the current container is null or not attached, the new one is only stored and appears
     * on the next showAd. Otherwise it replaces the old one at once and is bound when the manager
     * has an ad. Any exception, including getSlodModel's IllegalArgumentException, is printed and
     * swallowed.
     */
    @Deprecated
    public void setAdmobView(NativeAdContainerView adContainerView) {
        try {
            adContainerView.setSlodModel(getSlodModel());
            if (this.adContainerView == null || this.adContainerView.getParent() == null) {
                this.adContainerView = adContainerView;
                return;
            }
            removeAllViews();
            this.adContainerView = adContainerView;
            if (getAdmobAd() != null) {
                addView(this.adContainerView);
                this.adContainerView.bindAd(getAdmobAd(), circleIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
