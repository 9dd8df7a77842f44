// Stand-in for Facebook Audience Network's NativeAdBase (audience-network-sdk, not rebuilt): a native ad that
// never loads, since there is no ad service.
package com.facebook.ads;

public abstract class NativeAdBase {

    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public boolean isAdLoaded() {
        return false;
    }
}
