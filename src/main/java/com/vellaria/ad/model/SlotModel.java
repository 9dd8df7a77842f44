/*
 * Immutable value types describing an ad slot: its id, which parts of a native ad layout take
 * clicks, and the Facebook and AdMob unit ids. All three classes compare by field values and hash
 * the same fields with ObjectsCompat, so equal instances behave alike as map keys or in
 * collections. Nested values are compared through their own equals.
 */
package com.vellaria.ad.model;

import android.support.v4.util.ObjectsCompat;

public class SlotModel {

    public final String slotId;

    public final ClickViews clickViews;

    public final AdIds adIds;

    public SlotModel(String slotId, ClickViews clickViews, AdIds adIds) {
        this.slotId = slotId;
        this.clickViews = clickViews;
        this.adIds = adIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlotModel)) return false;
        SlotModel slotModel = (SlotModel) o;
        // ObjectsCompat.equals treats two nulls as equal, so two models that both lack a slot id
        // or an AdIds can still be equal.
        return ObjectsCompat.equals(slotId, slotModel.slotId) && ObjectsCompat.equals(clickViews, slotModel.clickViews) && ObjectsCompat.equals(adIds, slotModel.adIds);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(slotId, clickViews, adIds);
    }

    public static class ClickViews {
        /**
         * One flag per ad element; two ClickViews are equal only when all five flags match.
         */
        public final boolean icon, title, desc, media, cta;

        public ClickViews(boolean icon, boolean title, boolean desc, boolean media, boolean cta) {
            this.icon = icon;
            this.title = title;
            this.desc = desc;
            this.media = media;
            this.cta = cta;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickViews)) return false;
            ClickViews clickViews = (ClickViews) o;
            return icon == clickViews.icon &&
                    title == clickViews.title &&
                    desc == clickViews.desc &&
                    media == clickViews.media &&
                    cta == clickViews.cta;
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, so equal objects always share a hash.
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

    public static class AdIds {
        /**
         * Either id may be null; toString then prints null inside the quotes.
         */
        public final String fbId;
        public final String admobId;

        public AdIds(String fbId, String admobId) {
            this.fbId = fbId;
            this.admobId = admobId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdIds)) return false;
            AdIds adIds = (AdIds) o;
            return ObjectsCompat.equals(fbId, adIds.fbId) && ObjectsCompat.equals(admobId, adIds.admobId);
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

}
