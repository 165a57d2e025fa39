// Stand-in for Google Play Billing (com.android.billingclient:billing), written from the
// project's callers. Google Play is not rebuilt: StandInStore answers in its place, unpaid.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
