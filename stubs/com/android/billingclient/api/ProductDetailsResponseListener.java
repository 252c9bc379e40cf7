// Stand-in for Google Play Billing: told the answer to a product details query (Billing 8 form).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
