package app.billing.model

/** Play Billing's BillingResult, under the name ResultConsumer uses. */
typealias FullScreenContentCallback2 = com.android.billingclient.api.BillingResult
