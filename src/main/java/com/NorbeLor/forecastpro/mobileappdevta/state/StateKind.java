/*
 * A lint-only IntDef that restricts annotated ints to 0, 1 or 2. CLASS retention means it is not
 * available through runtime reflection.
 */
package com.NorbeLor.forecastpro.mobileappdevta.state;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@IntDef({StateKind.KIND_DEFAULT, StateKind.KIND_FIRST, StateKind.KIND_SECOND})
public @interface StateKind {
    int KIND_DEFAULT = 0;
    int KIND_FIRST = 1;
    int KIND_SECOND = 2;
}
