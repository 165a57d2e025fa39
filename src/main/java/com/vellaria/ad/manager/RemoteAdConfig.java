/*
 * Singleton over Firebase Remote Config that, after a successful fetch-and-activate, pushes ad
 * revenue thresholds into static fields of AdRevenueTracker. A JSON value becomes three lists
 * sorted by ascending value threshold, and a comma-separated value sets the first five daily
 * thresholds. The constructor's settings throttle server fetches to one per hour, and a failed
 * fetch leaves the previous values in place.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.AdLogger;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;

import java.util.ArrayList;
import java.util.Collections;

public class RemoteAdConfig {
    private FirebaseRemoteConfig remoteConfig;
    private static final String thresholdConfigKey = "ad_threshold_config";
    private static final String adrConfigKey = "my_adr_threshold_config";
    private static RemoteAdConfig instance;

    public static RemoteAdConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteAdConfig.class) {
                if (instance == null) {
                    instance = new RemoteAdConfig();
                }
            }
        }
        return instance;
    }

    public RemoteAdConfig() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600-second minimum interval, a fetch within an hour of the last successful one
        // is served from cached values instead of the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
        this.remoteConfig.setConfigSettingsAsync(configSettings);
    }

    public void fetch() {
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            onFetchComplete(task);
        });
    }

    private void onFetchComplete(Task<Boolean> task) {
        AdLogger.debug("zzz", "adremoteconfig:");
        // The activation result is not checked, so a successful fetch with no new values still
        // re-parses the active ones.
        if (task.isSuccessful()) {
            loadAdrConfigs();
            try {
                String config = this.remoteConfig.getString(thresholdConfigKey);
                if (!TextUtils.isEmpty(config) && config.contains(",")) {
                    String[] vals = config.split(",");
                    // At least five values are needed, and only the first five are used:
                    // "0.1,0.2,0.3,0.4,0.5,0.6" sets indices 0 to 4 and ignores 0.6, while four
                    // values change nothing. A bad number stops the loop with the earlier indices
                    // already updated.
                    if (vals.length >= 5) {
                        for (int i = 0; i < 5; i++) {
                            AdRevenueTracker.oneDayThresholds[i] = Float.parseFloat(vals[i]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sorts source in place, ascending by getValueThreshold. It compares the sign of the
     * difference, so a fractional gap such as 0.3 against 0.1 is not truncated to zero. A null or
     * empty source leaves target untouched.
     */
    private void sortAndCopy(ArrayList<AdrConfigBean> source, @NonNull ArrayList<AdrConfigBean> target) {
        if (source == null || source.isEmpty()) {
            return;
        }
        Collections.sort(source, (o1, o2) -> {
            double v = o1.getValueThreshold() - o2.getValueThreshold();
            if (v == 0) {
                return 0;
            }
            return v > 0 ? 1 : -1;
        });
        target.clear();
        target.addAll(source);
    }

    private void loadAdrConfigs() {
        try {
            String config = this.remoteConfig.getString(adrConfigKey);
            if (TextUtils.isEmpty(config)) {
                return;
            }
            Gson gson = new Gson();
            AdrConfigGroup adrEvent = gson.fromJson(config, AdrConfigGroup.class);
            if (adrEvent == null) {
                AdLogger.debug("zzz", "adrEvent == null");
                return;
            }
            ArrayList<AdrConfigBean> ac30Configs = adrEvent.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> ac25v1configs = adrEvent.getAc25_24hAdrConfigs();
            ArrayList<AdrConfigBean> ac25v2configs = adrEvent.getAc25_48hAdrConfigs();
            // Fresh lists replace the old ones before filling, so a group missing from the JSON
            // ends up as an empty list. A parse error above keeps the previous lists.
            AdRevenueTracker.ac30Configs = new ArrayList<>();
            AdRevenueTracker.adr24HourConfigs = new ArrayList<>();
            AdRevenueTracker.adr48HourConfigs = new ArrayList<>();
            sortAndCopy(ac30Configs, AdRevenueTracker.ac30Configs);
            sortAndCopy(ac25v1configs, AdRevenueTracker.adr24HourConfigs);
            sortAndCopy(ac25v2configs, AdRevenueTracker.adr48HourConfigs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
