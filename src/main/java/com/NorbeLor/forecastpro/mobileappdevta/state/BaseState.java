/*
 * Base state type. By default, every state reports itself active.
 */
package com.NorbeLor.forecastpro.mobileappdevta.state;

public abstract class BaseState {
    public boolean isActive() {
        return true;
    }
}
