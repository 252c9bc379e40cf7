// Stand-in for Google Play Billing: the billing client; there is no Play Store here, so it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every answer is posted on the main looper.
 * <ul>
 * <li>startConnection: onBillingSetupFinished(OK).</li>
 * <li>queryPurchasesAsync: OK with the purchases a test added for that product type, else an empty
 * list (the user has paid for nothing).</li>
 * <li>queryProductDetailsAsync: OK with the products a test added that the query asks for, else an
 * EMPTY product list. With no store there is no catalog, so no product's name, offers or price can
 * be known; the app then shows its "loading" toast, as it does when Play knows no product.</li>
 * <li>launchBillingFlow: BILLING_UNAVAILABLE, and the PurchasesUpdatedListener is told
 * BILLING_UNAVAILABLE with a null list: no purchase succeeds here unless a test said what the flow
 * answers.</li>
 * <li>acknowledgePurchase: OK.</li>
 * </ul>
 * Test hooks: {@code BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, new Purchase(json, ""))}
 * makes later queryPurchasesAsync calls for that type return the purchase ({@code Purchase(String, String)}
 * is the real public constructor; json like {"productId":"x","purchaseToken":"t","purchaseState":1}).
 * {@code addTestProduct(json)} gives a product's details in Play's JSON (productId, type,
 * subscriptionOfferDetails[{offerIdToken, pricingPhases[{formattedPrice}]}] or
 * oneTimePurchaseOfferDetails{formattedPrice}). {@code setTestBillingFlowResult(code, purchase)} sets
 * what the next launchBillingFlow answers; for OK the purchase is delivered and kept, under the
 * launched product's type, for later purchase queries. {@code clearTestPurchases()} removes all three.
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
    private static final List<ProductDetails> testProducts = new ArrayList<>();
    private static BillingResult testFlowResult;
    private static Purchase testFlowPurchase;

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

    public static void addTestProduct(String productDetailsJson) throws JSONException {
        testProducts.add(new ProductDetails(productDetailsJson));
    }

    public static void setTestBillingFlowResult(int responseCode, Purchase purchase) {
        testFlowResult = new BillingResult(responseCode, "");
        testFlowPurchase = purchase;
    }

    public static void clearTestPurchases() {
        testPurchases.clear();
        testProducts.clear();
        testFlowResult = null;
        testFlowPurchase = null;
    }

    public void startConnection(BillingClientStateListener listener) {
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        // Always OK, and onBillingServiceDisconnected is never called, whereas Play's connection
        // can fail or drop.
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
        List<ProductDetails> asked = new ArrayList<>();
        for (ProductDetails product : testProducts) {
            for (QueryProductDetailsParams.Product wanted : params.productList) {
                if (wanted.productId.equals(product.getProductId()) && wanted.productType.equals(product.getProductType())) {
                    asked.add(product);
                }
            }
        }
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        post(() -> listener.onProductDetailsResponse(result, new QueryProductDetailsResult(asked)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = testFlowResult != null ? testFlowResult
                : new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No Play Store here: nothing can be bought.");
        List<Purchase> purchases = result.getResponseCode() == BillingResponseCode.OK
                ? Collections.singletonList(testFlowPurchase) : null;
        if (purchases != null) {
            // The purchase is filed under the first launched product's type, so a later query for
            // that type returns it.
            addTestPurchase(params.productDetailsParamsList.get(0).productDetails.getProductType(), testFlowPurchase);
        }
        testFlowResult = null;
        testFlowPurchase = null;
        post(() -> listener.onPurchasesUpdated(result, purchases));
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

        /**
         * Play's build throws when no purchases listener or pending-purchase support was set; this
         * one builds anyway, and the listener may be null.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
