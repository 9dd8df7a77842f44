package com.NorbeLor.forecastpro.mobileappdevta.appwidget;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The classic widget sizes that have a configuration screen.
 */
@IntDef({WidgetType.CLASSIC_21, WidgetType.CLASSIC_41, WidgetType.CLASSIC_42})
@Retention(RetentionPolicy.SOURCE)
public @interface WidgetType {
    int CLASSIC_21 = 0;
    int CLASSIC_41 = 1;
    int CLASSIC_42 = 2;
}
