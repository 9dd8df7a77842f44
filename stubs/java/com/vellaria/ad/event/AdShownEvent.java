// Stand-in for the in-house ad SDK's AdShownEvent (no jar exists): a native ad was shown in a slot.
package com.vellaria.ad.event;

public class AdShownEvent {

    public final String slotId;
    public final String adId;
    public final boolean firstShow;

    private AdShownEvent(String slotId, String adId, boolean firstShow) {
        this.slotId = slotId;
        this.adId = adId;
        this.firstShow = firstShow;
    }

    public static AdShownEvent create(String slotId, String adId, boolean firstShow) {
        return new AdShownEvent(slotId, adId, firstShow);
    }
}
