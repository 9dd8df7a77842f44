// Stand-in for the Play Billing library: the store listing of a SKU (the stand-in lists none).
package com.android.billingclient.api;

public class SkuDetails {
}
