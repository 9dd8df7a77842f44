/*
 * The three states a Resource can report for a load.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

public enum LoadStatus {
    SUCCESS, ERROR, LOADING
}
