/*
 * Immutable description of an ad slot made of its id, a set of five boolean click-view flags and a
 * pair of ad ids. All three classes compare by value through ObjectsCompat, so a null field equals
 * only another null, and NativeAdManager takes adIds from a slot model to override the ids it was
 * given.
 */
package com.vellaria.ad.model;

import androidx.core.util.ObjectsCompat;

public class AdSlotModel {


    /**
     * Value type of five flags; equals compares every flag and hashCode hashes the same five, so
     * equal instances always hash alike.
     */
    public static class ClickViews {
        public final boolean icon;
        public final boolean title;
        public final boolean desc;
        public final boolean media;
        public final boolean cta;

        public ClickViews(boolean icon, boolean title, boolean desc, boolean media, boolean cta) {
            this.icon = icon;
            this.title = title;
            this.desc = desc;
            this.media = media;
            this.cta = cta;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof ClickViews)) {
                return false;
            }

            ClickViews otherObj = (ClickViews) obj;

            return this.icon == otherObj.icon
                    && this.title == otherObj.title
                    && this.desc == otherObj.desc
                    && this.media == otherObj.media
                    && this.cta == otherObj.cta;
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(icon, title, desc, media, cta);
        }

        @Override
        public String toString() {
            return "ClickViews{" +
                    "icon=" + icon +
                    ", title=" + title +
                    ", desc=" + desc +
                    ", media=" + media +
                    ", cta=" + cta +
                    '}';
        }
    }

    /**
     * Facebook and AdMob ids for a slot; either may be null, and equals treats two null ids as
     * equal.
     */
    public static class AdIds {
        public final String fbId;
        public final String admobId;

        public AdIds(String fbId, String admobId) {
            this.fbId = fbId;
            this.admobId = admobId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof AdIds)) {
                return false;
            }

            AdIds otherObj = (AdIds) obj;

            return ObjectsCompat.equals(this.fbId, otherObj.fbId)
                    && ObjectsCompat.equals(this.admobId, otherObj.admobId);
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(fbId, admobId);
        }

        @Override
        public String toString() {
            return "AdIds{" +
                    "fbId='" + fbId + '\'' +
                    ", admobId='" + admobId + '\'' +
                    '}';
        }
    }

    public final String id;
    public final ClickViews clickViews;
    /**
     * NativeAdManager uses these ids in place of its own only when this field is non-null.
     */
    public final AdIds adIds;

    public AdSlotModel(String id, ClickViews clickViews, AdIds adIds) {
        this.id = id;
        this.clickViews = clickViews;
        this.adIds = adIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdSlotModel)) return false;
        AdSlotModel that = (AdSlotModel) o;
        // True only when id, clickViews and adIds are all equal, each compared null-safely and the
        // nested ones through their own equals.
        return !(
                !ObjectsCompat.equals(this.id, that.id)
                        || !ObjectsCompat.equals(this.clickViews, that.clickViews)
                        || !ObjectsCompat.equals(this.adIds, that.adIds));
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(id, clickViews, adIds);
    }

}
