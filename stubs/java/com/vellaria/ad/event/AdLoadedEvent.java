// Stand-in for the in-house ad SDK's AdLoadedEvent (no jar exists): an ad of a network id has loaded.
package com.vellaria.ad.event;

import android.support.v4.util.ObjectsCompat;

public class AdLoadedEvent {

    public final String adId;
    public final int adType;

    public AdLoadedEvent(String adId, int adType) {
        this.adId = adId;
        this.adType = adType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdLoadedEvent)) return false;
        AdLoadedEvent event = (AdLoadedEvent) o;
        return adType == event.adType && ObjectsCompat.equals(adId, event.adId);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(adId, adType);
    }
}
