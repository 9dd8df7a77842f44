// Stand-in for the in-house ad SDK's AdClickedEvent (no jar exists): an ad of a network id was clicked.
package com.vellaria.ad.event;

public class AdClickedEvent {

    public final String adId;

    public AdClickedEvent(String adId) {
        this.adId = adId;
    }
}
