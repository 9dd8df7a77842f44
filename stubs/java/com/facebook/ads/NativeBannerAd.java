// Stand-in for Facebook Audience Network's NativeBannerAd (audience-network-sdk, not rebuilt).
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
}
