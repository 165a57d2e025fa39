/*
 * Every store call goes through executeRequest. It runs the call at once when the client is ready,
 * or queues it and starts a connection. The connecting flag keeps at most one connection attempt
 * in flight, and a successful setup notifies the listener, queries purchases, then runs the queue
 * in order. launchPurchase chains a SKU lookup into the billing flow, and each failure along that
 * chain ends in onPurchaseError. The stored activity is only the fallback host for launchPurchase.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Google Play Billing client behind BillingHelper. It connects on creation (and again when a
 * request finds it disconnected), then reports the owned purchases; requests made before the
 * connection is up wait for it. Purchases bought through it are acknowledged with the store.
 */
public class BillingClientWrapper implements PurchasesUpdatedListener {

    public interface BillingListener {
        void onConnected();

        void onConsumeResponse(String purchaseToken, int responseCode);

        void onPurchaseError(int responseCode, String errorMessage, List<Purchase> purchases);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onPurchasesRestored(List<Purchase> purchases);
    }

    private final BillingClient billingClient;
    private final BillingListener listener;
    /**
     * Requests waiting for a connection, run in the order they were added once setup succeeds.
     */
    private final List<Runnable> pendingRequests = new ArrayList<>();
    private Activity activity;
    /**
     * True from a startConnection call until setup finishes or the service disconnects.
     */
    private boolean connecting;

    public BillingClientWrapper(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // A successful first connection runs queryPurchases, so owned purchases are reported
        // without the caller asking.
        startConnection();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reports the in-app products and subscriptions the user owns, both in one list.
     */
    public void queryPurchases() {
        // SUBS is queried inside the INAPP callback, so a single combined list is reported once. A
        // type whose query fails adds nothing: an INAPP error with two subscriptions reports two
        // purchases, and two failures still report an empty list.
        executeRequest(() -> billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                (inappResult, inappPurchases) -> billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build(),
                        (subsResult, subsPurchases) -> {
                            List<Purchase> purchases = new ArrayList<>();
                            if (inappResult.getResponseCode() == BillingClient.BillingResponseCode.OK && inappPurchases != null) {
                                purchases.addAll(inappPurchases);
                            }
                            if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK && subsPurchases != null) {
                                purchases.addAll(subsPurchases);
                            }
                            listener.onPurchasesRestored(purchases);
                        })));
    }

    public void querySkuDetails(String skuType, List<String> skuList, SkuDetailsResponseListener responseListener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skuList).build();
        // The params are built now. The call itself may wait in the queue until the client
        // connects.
        executeRequest(() -> billingClient.querySkuDetailsAsync(params, responseListener));
    }

    /**
     * Opens the store's purchase screen for sku over the given activity, or over the last one set
     * when that is null. The outcome comes through onPurchasesUpdated or onPurchaseError.
     */
    public void launchPurchase(String sku, String skuType, Activity activity) {
        // The host is chosen when launchPurchase is called, not when a queued lookup finally runs.
        Activity host = activity != null ? activity : this.activity;
        querySkuDetails(skuType, Collections.singletonList(sku), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onPurchaseError(billingResult.getResponseCode(), billingResult.getDebugMessage(), null);
                return;
            }
            // Matches by SKU id, since the returned list may be null or lack the product.
            SkuDetails skuDetails = findSku(skuDetailsList, sku);
            if (skuDetails == null) {
                listener.onPurchaseError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                        "The store does not list " + sku, null);
                return;
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            // On success nothing is reported here; the outcome arrives later through
            // onPurchasesUpdated.
            BillingResult launchResult = billingClient.launchBillingFlow(host, flowParams);
            if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onPurchaseError(launchResult.getResponseCode(), launchResult.getDebugMessage(), null);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // An OK result with a null list takes the error branch. Non-OK codes such as a user cancel
        // are reported as errors together with whatever purchases came.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            acknowledge(purchases);
            listener.onPurchasesUpdated(purchases);
        } else {
            listener.onPurchaseError(billingResult.getResponseCode(), billingResult.getDebugMessage(), purchases);
        }
    }

    private void acknowledge(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Only completed, unacknowledged purchases are acknowledged; pending ones are left
            // alone. The acknowledge result is ignored.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(params, billingResult -> { });
            }
        }
    }

    private SkuDetails findSku(List<SkuDetails> skuDetailsList, String sku) {
        if (skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (sku.equals(skuDetails.getSku())) {
                    return skuDetails;
                }
            }
        }
        return null;
    }

    private void executeRequest(Runnable request) {
        // A client that is not ready queues the request. Repeated calls while connecting only add
        // to the queue, because startConnection returns early.
        if (billingClient.isReady()) {
            request.run();
        } else {
            pendingRequests.add(request);
            startConnection();
        }
    }

    private void startConnection() {
        if (connecting) {
            return;
        }
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                connecting = false;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    listener.onConnected();
                    queryPurchases();
                    // The queue is copied and cleared before running, so a request that queues
                    // itself again lands in the fresh list instead of the one being iterated.
                    List<Runnable> requests = new ArrayList<>(pendingRequests);
                    pendingRequests.clear();
                    for (Runnable request : requests) {
                        request.run();
                    }
                } else if (!pendingRequests.isEmpty()) {
                    // The waiting requests are dropped; a purchase among them has failed.
                    pendingRequests.clear();
                    listener.onPurchaseError(billingResult.getResponseCode(), billingResult.getDebugMessage(), null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag lets the next executeRequest reconnect. Requests already
                // queued wait until that succeeds.
                connecting = false;
            }
        });
    }
}
