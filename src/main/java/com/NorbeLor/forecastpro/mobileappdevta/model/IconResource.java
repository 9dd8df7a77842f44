/*
 * Pairs an id with a drawable resource and gives value equality over both, so instances can be
 * compared or used as hash keys.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.support.annotation.DrawableRes;
import android.support.v4.util.ObjectsCompat;

public final class IconResource {
    public final int id;
    @DrawableRes
    public final int iconRes;

    public IconResource(int id, @DrawableRes int iconRes) {
        this.id = id;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IconResource)) return false;

        IconResource that = (IconResource) o;

        if (id!=that.id) return false;
        return iconRes==that.iconRes;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always have equal
        // hashes.
        return ObjectsCompat.hash(id, iconRes);
    }
}
