/*
 * Marker interface with no methods; AppInjector injects fragments implementing it when they are
 * created.
 */
package com.NorbeLor.forecastpro.mobileappdevta.di;

public interface Injectable {
}
