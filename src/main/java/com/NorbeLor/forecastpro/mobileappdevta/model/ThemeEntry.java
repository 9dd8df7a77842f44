/*
 * Describes a theme entry. The display text, drawable icon, order value, state kind and link are
 * fixed, while the target class stays mutable.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.support.annotation.DrawableRes;

import com.NorbeLor.forecastpro.mobileappdevta.state.StateKind;

public class ThemeEntry {
    public final int id;
    public final String title;
    public final String description;
    @DrawableRes
    public final int iconRes;
    public final int order;
    @StateKind
    public final int vipType;

    public final String url;

    public Class targetClass;

    /**
     * Arguments run id, title, order, iconRes, description, which is not the field order. vipType
     * should be a StateKind value.
     */
    public ThemeEntry(int id,String title,int order,@DrawableRes int iconRes,String description,@StateKind int vipType,String url,Class targetClass) {
        this.id = id;
        this.title = title;
        this.description =description;
        this.iconRes = iconRes;
        this.order = order;
        this.vipType=vipType;
        this.url=url;
        this.targetClass=targetClass;

    }
}
