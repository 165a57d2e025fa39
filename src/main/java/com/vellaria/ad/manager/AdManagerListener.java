/*
 * Callbacks InterstitialAdManager2 fires when an ad loads, fails, shows or closes.
 */
package com.vellaria.ad.manager;

public interface AdManagerListener {

    void onLoaded();

    void onLoadFailed();

    void onShown();

    void onDismissed();

}
