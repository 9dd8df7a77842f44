/*
 * Declares one method, onBackPressed, which returns a boolean result.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

public interface BackPressListener {
    boolean onBackPressed();
}
