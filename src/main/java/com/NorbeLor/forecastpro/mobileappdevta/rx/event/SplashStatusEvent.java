package com.NorbeLor.forecastpro.mobileappdevta.rx.event;

/**
 * Posted on RxBus for the splash screen: 0 and 1 start its timer, 2 ends it.
 */
public class SplashStatusEvent {

    public final int status;

    public SplashStatusEvent(int status) {
        this.status = status;
    }
}
