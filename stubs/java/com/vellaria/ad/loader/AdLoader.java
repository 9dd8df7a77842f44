// Stand-in for the in-house ad SDK's AdLoader (no jar exists), not rebuilt: loads the native ads of one slot.
// There is no ad service, so every request ends without a fill: nothing is loaded and no AdLoadedEvent is posted.
package com.vellaria.ad.loader;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.vellaria.ad.cache.TimedCache;
import com.vellaria.ad.core.AdConfig;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.model.SlotModel;

public class AdLoader {

    private final SlotModel slotModel;
    private final TimedCache<String> cache;

    private AdLoader(SlotModel slotModel, TimedCache<String> cache) {
        this.slotModel = slotModel;
        this.cache = cache;
    }

    /**
     * Without a cache of its own the loader takes the one the SDK was set up with.
     */
    public static AdLoader create(String slotId, String admobId, String facebookId, boolean isBanner,
                                  TimedCache<String> cache) {
        if (cache == null) {
            AdConfig config = AdManager.getInstance().getConfig();
            cache = config != null ? config.cache : null;
        }
        return new AdLoader(new SlotModel(slotId, null, new SlotModel.AdIds(facebookId, admobId)), cache);
    }

    /**
     * How long a loaded ad stays fresh, in milliseconds; 0 without a cache.
     */
    public long getCacheTime() {
        return cache != null ? cache.getTtlMillis() : 0;
    }

    /**
     * Asks every network for a new ad: no fill.
     */
    public void request() {
    }

    /**
     * Asks the chosen networks for an ad: no fill.
     */
    public void load(boolean facebook, boolean admob) {
    }

    /**
     * Drops the loaded ads; there are none.
     */
    public void clear() {
    }

    public void reset() {
    }

    public NativeAd getFbAd() {
        return null;
    }

    public NativeBannerAd getFbBannerAd() {
        return null;
    }

    public UnifiedNativeAd getAdmobAd() {
        return null;
    }

    public SlotModel getSlotModel() {
        return slotModel;
    }

    public boolean isLoaded() {
        return false;
    }
}
