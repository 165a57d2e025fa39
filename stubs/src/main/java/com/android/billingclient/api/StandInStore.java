// Stand-in for Google Play, the store the billing library talks to; not part of the library.
// It lists the products of its catalog (store-catalog.json beside it) that it is asked for, each
// with its price formatted as the store does ("$4.99"), and it is unpaid: it owns no purchases,
// and every purchase flow ends USER_CANCELED. Only a test may call setPaid(true); then a purchase
// flow pays and the store keeps the purchase.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class StandInStore {
    private static boolean paid;
    private static int orderCount;
    private static final List<OwnedPurchase> owned = new ArrayList<>();

    private StandInStore() {
    }

    /**
     * For tests only: whether purchase flows pay from now on.
     */
    public static synchronized void setPaid(boolean paid) {
        StandInStore.paid = paid;
    }

    /**
     * For tests only: back to unpaid, owning nothing.
     */
    public static synchronized void reset() {
        paid = false;
        owned.clear();
    }

    static synchronized List<SkuDetails> listProducts(String type, List<String> skus) {
        List<SkuDetails> products = new ArrayList<>();
        if (skus == null) {
            return products;
        }
        try {
            JSONArray catalog = catalog();
            for (int i = 0; i < catalog.length(); i++) {
                JSONObject json = new JSONObject(catalog.getJSONObject(i).toString());
                if (skus.contains(json.getString("productId")) && json.getString("type").equals(type)) {
                    NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
                    format.setCurrency(Currency.getInstance(json.getString("price_currency_code")));
                    json.put("price", format.format(json.getLong("price_amount_micros") / 1000000d));
                    products.add(new SkuDetails(json.toString()));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return products;
    }

    private static JSONArray catalog() throws JSONException {
        try (InputStream in = StandInStore.class.getResourceAsStream("store-catalog.json")) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<Purchase> ownedPurchases(String type) {
        List<Purchase> purchases = new ArrayList<>();
        for (OwnedPurchase ownedPurchase : owned) {
            if (ownedPurchase.type.equals(type)) {
                purchases.add(ownedPurchase.toPurchase());
            }
        }
        return purchases;
    }

    /**
     * Returns the new purchase, or null when the purchase was not paid.
     */
    static synchronized Purchase buy(String packageName, String type, String sku) {
        if (!paid) {
            return null;
        }
        try {
            orderCount++;
            JSONObject receipt = new JSONObject()
                    .put("orderId", "GPA.STANDIN-" + orderCount)
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("productIds", new JSONArray().put(sku))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("acknowledged", false);
            OwnedPurchase ownedPurchase = new OwnedPurchase(type, receipt);
            owned.add(ownedPurchase);
            return ownedPurchase.toPurchase();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (OwnedPurchase ownedPurchase : owned) {
            if (ownedPurchase.receipt.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    ownedPurchase.receipt.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    private static final class OwnedPurchase {
        final String type;
        final JSONObject receipt;

        OwnedPurchase(String type, JSONObject receipt) {
            this.type = type;
            this.receipt = receipt;
        }

        Purchase toPurchase() {
            try {
                // Google Play signs each receipt; this stub always gives an empty signature.
                return new Purchase(receipt.toString(), "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
