/*
 * Immutable holder for one integer state code, with 0 named as the initial state.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx.state;

public class StateHolder {

    public static final int STATE_INITIAL = 0;

    public final int state;

    public StateHolder(int state) {
        this.state = state;
    }

}
