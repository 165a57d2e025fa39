/*
 * Immutable holder for the interstitial id pair, read from the JSON key interstitial, and a list
 * of slot models.
 */
package com.vellaria.ad.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterstitialConfig {

    @SerializedName("interstitial")
    public final BidAdIds interstitial;

    public final List<AdSlotModel> slots;

    public InterstitialConfig(BidAdIds interstitialAdModel, List<AdSlotModel> slots) {
        this.interstitial = interstitialAdModel;
        this.slots = slots;
    }

}
