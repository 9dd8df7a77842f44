/*
 * A lint-only IntDef that limits annotated ints to 1 or 2. CLASS retention keeps it out of runtime
 * reflection.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@IntDef({ThemeTypeFlags.TYPE_FIRST, ThemeTypeFlags.TYPE_SECOND})
public @interface ThemeTypeFlags {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
}
