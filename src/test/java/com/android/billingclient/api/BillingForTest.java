package com.android.billingclient.api;

/** Test helper: makes the billing stand-in answer as an account owning the given SKUs (none = unpaid again). */
public final class BillingForTest {
    private BillingForTest() {
    }

    public static void owns(String... skus) {
        BillingClient.setPaidSkusForTest(skus);
    }
}
