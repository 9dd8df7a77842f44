// Stand-in for the Play Billing library: the client, which answers as an account that has paid for
// nothing. Connecting succeeds, SKU details come back empty, a purchase flow ends cancelled by the
// user. Only test code can make it answer as paid, through setPaidSkusForTest (package-private).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static final Set<String> paidSkus = new LinkedHashSet<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;
    private boolean ended;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Test hook: the SKUs the account owns from now on; none given means unpaid again.
     */
    static void setPaidSkusForTest(String... skus) {
        paidSkus.clear();
        Collections.addAll(paidSkus, skus);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ended = false;
        post(() -> {
            ready = true;
            listener.onBillingSetupFinished(BillingResponse.OK);
        });
    }

    public void endConnection() {
        ready = false;
        ended = true;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, ownedPurchases(null));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        post(() -> listener.onSkuDetailsResponse(ready ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED,
                new ArrayList<SkuDetails>()));
    }

    /**
     * The flow "opens" and its result reaches the PurchasesUpdatedListener afterwards.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        List<Purchase> bought = ownedPurchases(params.getSku());
        post(() -> {
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(BillingResponse.OK, bought);
            }
        });
        return BillingResponse.OK;
    }

    /**
     * The paid purchases, all of them or only the one for the given SKU.
     */
    private static List<Purchase> ownedPurchases(String onlySku) {
        List<Purchase> purchases = new ArrayList<>();
        for (String sku : paidSkus) {
            if (onlySku == null || onlySku.equals(sku)) {
                purchases.add(new Purchase(sku));
            }
        }
        return purchases;
    }

    /**
     * Callbacks arrive later on the main thread, and not at all after endConnection.
     */
    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (!ended) {
                callback.run();
            }
        });
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
