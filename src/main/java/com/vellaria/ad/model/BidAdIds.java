/*
 * Mutable pair of ids, bidAdId and lowAdId, with public fields.
 */
package com.vellaria.ad.model;

public final class BidAdIds {
    public String bidAdId;
    public String lowAdId;

    public BidAdIds(String bidAdId, String lowAdId) {
        this.bidAdId = bidAdId;
        this.lowAdId = lowAdId;
    }
}
