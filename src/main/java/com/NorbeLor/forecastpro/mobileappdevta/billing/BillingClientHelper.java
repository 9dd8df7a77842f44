/*
 * Wraps one BillingClient whose purchase results come back to this object and are forwarded to a
 * BillingListener. Every request goes through runConnected, which runs it at once when the
 * connected flag is set and otherwise starts a connection and runs it only after setup succeeds.
 * The constructor issues the first such request, so a new helper connects immediately, reports
 * setup, then reports owned in-app purchases. destroy clears the flag and ends the connection.
 */
package com.NorbeLor.forecastpro.mobileappdevta.billing;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Owns the Play Billing connection of one activity. Once connected it reports setup and the
 * purchases the account already owns; a purchase flow's result arrives the same way. Requests made
 * while disconnected connect first.
 */
public class BillingClientHelper implements PurchasesUpdatedListener {

    public interface BillingListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String purchaseToken, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Activity activity;
    private final BillingListener listener;
    private final BillingClient billingClient;
    /**
     * True only between a successful setup and a disconnect or destroy; runConnected reads it to
     * decide whether to connect first.
     */
    private boolean connected;

    public BillingClientHelper(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        // On a failed setup neither callback runs, so the listener hears nothing.
        runConnected(() -> {
            listener.onBillingClientSetupFinished();
            queryPurchases();
        });
    }

    /**
     * The flow needs the activity; its outcome arrives later in onPurchasesUpdated(int, List).
     */
    public void launchPurchaseFlow(String sku, String skuType) {
        runConnected(() -> billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSku(sku).setType(skuType).build()));
    }

    public void querySkuDetails(String skuType, List<String> skus, SkuDetailsResponseListener detailsListener) {
        runConnected(() -> billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build(), detailsListener));
    }

    public void destroy() {
        // With the flag cleared, any later request goes to startConnection instead of running
        // directly.
        connected = false;
        billingClient.endConnection();
    }

    /**
     * An empty list means the account owns nothing.
     */
    private void queryPurchases() {
        // Only INAPP purchases are queried; subscriptions are not reported.
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        // A non-OK response reports nothing to the listener.
        if (result.getResponseCode() == BillingClient.BillingResponse.OK) {
            listener.onPurchasesUpdated(result.getPurchasesList());
        }
    }

    /**
     * A cancelled or failed flow leaves the owned purchases as they were, so it is not passed on.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        // On OK the list is passed as given, which the annotation allows to be null.
        if (responseCode == BillingClient.BillingResponse.OK) {
            listener.onPurchasesUpdated(purchases);
        }
    }

    private void runConnected(Runnable request) {
        if (connected) {
            request.run();
            return;
        }
        // Each request made while disconnected starts its own connection and waits for its own
        // setup callback.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Any non-OK setup code leaves the flag false and drops the request.
                connected = responseCode == BillingClient.BillingResponse.OK;
                if (connected) {
                    request.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Later requests reconnect first; a request already dropped is not retried.
                connected = false;
            }
        });
    }
}
