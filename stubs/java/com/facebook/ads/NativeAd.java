// Stand-in for Facebook Audience Network's NativeAd (audience-network-sdk, not rebuilt).
package com.facebook.ads;

public class NativeAd extends NativeAdBase {
}
