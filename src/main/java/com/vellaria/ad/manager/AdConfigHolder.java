/*
 * Immutable bundle of ad start-up settings, assembled through the nested Builder and passed to
 * AdSdk.init, which copies each value into its own static fields. Setters can be called in any
 * order and build() freezes the values. Unset strings stay null, and an unset cache falls back to
 * the shared DEFAULT_CACHE when it is read.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import base.common.core.util.KeyLimiter;

import com.vellaria.ad.model.InterstitialConfig;

import java.util.concurrent.TimeUnit;

public final class AdConfigHolder {
    /**
     * Shared fallback limiter with a 600-second (ten-minute) window. It is also the starting value
     * of AdSdk.cache, so every holder built without its own cache shares this one instance.
     */
    static final KeyLimiter<String> DEFAULT_CACHE = new KeyLimiter<>(600, TimeUnit.SECONDS);

    private boolean testMode;
    private Context context;
    private String appId;
    private String adUnitId;
    private String placementName;
    private String placement;
    private String slotId;
    private KeyLimiter<String> cache;
    private InterstitialConfig configModel;

    public InterstitialConfig getConfigModel() {
        return configModel;
    }


    public String getAppId() {
        return appId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the value given to Builder.setPlacement, not slotId.
     */
    public String getDebugSlotId() {
        return placement;
    }

    public String getPlacement() {
        return placementName;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * A holder built without setCache yields the static DEFAULT_CACHE, so callers never get null
     * here.
     */
    public KeyLimiter<String> getCache() {
        return cache == null ? DEFAULT_CACHE : cache;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /**
     * The null checks only skip assigning null to a field that is already null, so every unset
     * builder value ends up null here too.
     */
    private AdConfigHolder(Builder builder) {
        this.context = builder.context;
        this.appId = builder.appId;
        if (builder.adUnitId != null) {
            this.adUnitId = builder.adUnitId;
        }
        if (builder.placement != null) {
            this.placement = builder.placement;
        }
        if (builder.slotId != null) {
            this.slotId = builder.slotId;
        }
        this.cache = builder.cache;
        this.testMode = builder.testMode;
        this.configModel = builder.configModel;
    }

    /**
     * Chained setters return the same builder. build() can be called repeatedly, and each call
     * snapshots the current values into a new holder.
     */
    public static final class Builder {
        private boolean testMode;
        private Context context;
        private String appId;
        private String adUnitId;
        private String placement;
        private String slotId;
        private KeyLimiter<String> cache;
        private InterstitialConfig configModel;

        public Builder setConfigModel(InterstitialConfig configModel) {
            this.configModel = configModel;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public AdConfigHolder build() {
            return new AdConfigHolder(this);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setSlotId(String val) {
            this.slotId = val;
            return this;
        }

        public Builder setCache(KeyLimiter<String> val) {
            this.cache = val;
            return this;
        }
    }
}
