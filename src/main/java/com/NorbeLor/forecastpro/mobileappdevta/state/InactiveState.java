/*
 * A state that overrides isActive to report false.
 */
package com.NorbeLor.forecastpro.mobileappdevta.state;

public class InactiveState extends BaseState {
    @Override
    public boolean isActive() {
        return false;
    }
}
