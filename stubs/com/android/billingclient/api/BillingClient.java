// Stand-in for Google Play Billing: the billing client; there is no Play Store here, so it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every answer is posted on the main looper.
 * <ul>
 * <li>startConnection: onBillingSetupFinished(OK).</li>
 * <li>queryPurchasesAsync: OK with the purchases a test added for that product type, else an empty
 * list (the user has paid for nothing).</li>
 * <li>queryProductDetailsAsync: OK with an EMPTY product list. With no store there is no catalog, so
 * no product's name, offers or price can be known; inventing ProductDetails with blank prices would
 * be fake data. The app then shows its "loading" toast, as it does when Play knows no product.</li>
 * <li>launchBillingFlow: returns BILLING_UNAVAILABLE and tells the PurchasesUpdatedListener
 * BILLING_UNAVAILABLE with a null list: no purchase ever succeeds here.</li>
 * <li>acknowledgePurchase: OK.</li>
 * </ul>
 * Test hook: {@code BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, new Purchase(json, ""))}
 * makes later queryPurchasesAsync calls for that type return the purchase ({@code Purchase(String, String)}
 * is the real public constructor; json like {"productId":"x","purchaseToken":"t","purchaseState":1}).
 * {@code clearTestPurchases()} removes them all.
 */
public class BillingClient {
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static void addTestPurchase(String productType, Purchase purchase) {
        List<Purchase> purchases = testPurchases.get(productType);
        if (purchases == null) {
            purchases = new ArrayList<>();
            testPurchases.put(productType, purchases);
        }
        purchases.add(purchase);
    }

    public static void clearTestPurchases() {
        testPurchases.clear();
    }

    public void startConnection(BillingClientStateListener listener) {
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        post(() -> listener.onBillingSetupFinished(result));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        List<Purchase> added = testPurchases.get(params.productType);
        if (added != null) {
            purchases.addAll(added);
        }
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        post(() -> listener.onProductDetailsResponse(result, new QueryProductDetailsResult(new ArrayList<>())));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE,
                "No Play Store here: nothing can be bought.");
        post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
