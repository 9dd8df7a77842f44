// Stand-in for Google Mobile Ads' UnifiedNativeAd (play-services-ads, not rebuilt): a loaded native ad.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract void destroy();
}
