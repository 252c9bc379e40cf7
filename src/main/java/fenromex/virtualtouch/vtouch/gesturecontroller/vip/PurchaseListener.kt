/*
 * Receives Play Billing callbacks for UpgradeActivity: purchase updates, product-details results
 * and purchase acknowledgements. A purchase update does one of three things: it hands bought items
 * to the activity for verification, records VIP status when the item is already owned, or swaps
 * the activity's sheets to show an error. Each outcome is reported through reportPurchase with a
 * numeric code. Product-details results are routed by the type given at construction: types 2 and
 * 3 post a UiUpdateRunnable to the UI thread, while type 4 and any other value fill price views
 * directly and cache each product in productDetailsMap. A successful acknowledgement stores the
 * VIP flag, tells AdCenterManager and posts a BillingEvent.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import android.content.res.Resources
import android.util.Log
import android.view.View
import ads.center.AdCenterManager
import core.AppContext
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import app.clicks.BillingEvent
import app.clicks.DispatchRunnable
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.facebook.appevents.g_2
import com.facebook.appevents.g_2.q
import com.android.billingclient.api.QueryProductDetailsResult
import org.greenrobot.eventbus.EventBus
import text.StringFormatter
import app.dispatch3.ToastHelper
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class PurchaseListener : PurchasesUpdatedListener, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {

    /**
     * type only chooses the branch in onProductDetailsResponse; onPurchasesUpdated and
     * onAcknowledgePurchaseResponse ignore it.
     */
    val type: Int
    val activity: UpgradeActivity

    constructor(activity: UpgradeActivity, type: Int) {
        this.activity = activity
        this.type = type
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, mutableList: List<Purchase>?) {
        val errorCode = billingResult.responseCode
        // Response code 0 is BillingResponseCode.OK.
        if (errorCode == 0) {
            if (mutableList != null) {
                for (purchase in mutableList) {
                    // Purchases in any state other than PURCHASED are skipped. Each bought item is
                    // reported with code 0, passed to verifyPurchase, and followed by
                    // DispatchRunnable 26 on the UI thread.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        activity.reportPurchase(activity.productId, 0,true)
                        activity.verifyPurchase(purchase)
                        activity.runOnUiThread(DispatchRunnable(activity,26))
                    }
                }
            }
            // The early return keeps the error handling below for non-OK codes only. An OK result
            // with a null list does nothing.
            return
        }
        if (errorCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            // An item that is already owned is handled like a completed purchase: VIP is stored
            // here just as in onAcknowledgePurchaseResponse, and the report code is 7.
            if (errorCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // 0 for subscription plans, 1 otherwise
                val type =
                    if (activity.selectedPlan != -1 && activity.selectedPlan <= 2) 0 else 1
                // For example, selectedPlan 2 stores type 0, while 3 or -1 stores 1. commit()
                // writes synchronously, so the flag is on disk before the BillingEvent is posted.
                activity.getSharedPreferences("VIP", 0)
                    .edit().putBoolean("vip", true).putInt("type", type).commit()
                AdCenterManager.getInstance().setVip(true)
                EventBus.getDefault().post(BillingEvent())
                activity.runOnUiThread(DispatchRunnable(activity,26))
                activity.reportPurchase(activity.productId, 7, false)
            } else {
                // BILLING_UNAVAILABLE swaps the bottom sheet for tertiarySheet and reports code 3.
                // Every other error shows secondarySheet, whose try-again tap is
                // VipPageClickListener type 8, and reports the raw response code.
                if (errorCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    activity.tertiarySheet.setVisibility(View.VISIBLE)
                    activity.getBottomSheet().setVisibility(View.INVISIBLE)
                    activity.reportPurchase(activity.productId, 3, false)
                } else {
                    g_2.q("VipPagePopUpTryAgain")
                    activity.secondarySheet.setVisibility(View.VISIBLE)
                    activity.getBottomSheet().setVisibility(View.INVISIBLE)
                    activity.reportPurchase(activity.productId, billingResult.responseCode, false)
                }
            }
        } else {
            // A user cancel only logs and reports code 1; the visible sheets stay as they were.
            Log.e("Reporting", "--------------------USER CANCELLED")
            activity.reportPurchase(activity.productId,1, false)
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult) {
        when(type){
            // For type 2, only an OK code with a non-empty list reaches UiUpdateRunnable type 1,
            // which fills the subscription prices. An empty list or an error code shows the
            // loading string instead.
            2-> {
                val productDetailsList = productDetailsResult.productDetailsList
                if (billingResult.responseCode == 0) {
                    Log.e("Billing", "Products size --- " + productDetailsList?.size)
                    if (productDetailsList != null && !productDetailsList.isEmpty()) {
                        activity.runOnUiThread(UiUpdateRunnable(productDetailsResult, activity, 1))
                    } else {
                        Log.e("Billing","Product details null")
                        ToastHelper.show(activity.getString(R.string.loading))
                    }
                } else {
                    Log.e("Billing","Product detail code --- $billingResult")
                    // If the loading string resource is missing, the fallback text is the resource
                    // ID number converted to a string.
                    val e = try {
                        StringFormatter.format(AppContext.current().getString(R.string.loading), null)
                    } catch (notFound: Resources.NotFoundException) {
                        notFound.printStackTrace()
                        R.string.loading.toString()
                    }
                    ToastHelper.showWithDuration(0, e)
                }
            }

            3 -> {
                // Type 3 forwards the result to UiUpdateRunnable type 0 without checking the
                // response code or the list.
                activity.runOnUiThread(UiUpdateRunnable(productDetailsResult, activity, 0))
            }

            // Type 4 fills the monthly and yearly prices directly in this callback. Each price
            // comes from the first pricing phase of the first offer, and the ?. chain yields null
            // text when an offer or phase list is null.
            4 -> {
                val productDetailsList = productDetailsResult.productDetailsList
                if (billingResult.responseCode == 0) {
                    if (productDetailsList != null && !productDetailsList.isEmpty()) {
                        for (productDetails in productDetailsList) {
                            activity.productDetailsMap[productDetails.productId] = productDetails
                            val offerPhases = productDetails.subscriptionOfferDetails
                            when (productDetails.productId) {
                                "fenromex_monthly_20240422" -> {
                                    activity.getMonthlyPrice()
                                        .setText(offerPhases?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice)
                                    activity.getMonthlyPrice().setVisibility(View.VISIBLE)
                                }
                                "fenromex_yearly_20240422" -> {
                                    activity.getYearlyPrice()
                                        .setText(offerPhases?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice)
                                    activity.getYearlyPrice().setVisibility(View.VISIBLE)
                                    // Seeing the yearly product here clears isNewUser, so a later
                                    // yearly tap in VipPageClickListener selects plan 1 rather
                                    // than plan 2.
                                    activity.isNewUser = false
                                }
                            }
                        }
                        // The loading animations are hidden and the bottom sheet shown only after
                        // every product in the list has been processed.
                        activity.firstAnimation.setVisibility(View.GONE)
                        activity.secondAnimation.setVisibility(View.GONE)
                        activity.getBottomSheet().setVisibility(View.VISIBLE)
                    } else {
                        val e = try {
                            StringFormatter.format(AppContext.current().getString(R.string.loading), null)
                        } catch (notFound: Resources.NotFoundException) {
                            notFound.printStackTrace()
                            R.string.loading.toString()
                        }
                        ToastHelper.showWithDuration(0, e)
                    }
                } else {
                    val e = try {
                        StringFormatter.format(AppContext.current().getString(R.string.loading), null)
                    } catch (notFound: Resources.NotFoundException) {
                        notFound.printStackTrace()
                        R.string.loading.toString()
                    }
                    ToastHelper.showWithDuration(0, e)
                }
            }

            else -> {
                // This branch fills the lifetime price from oneTimePurchaseOfferDetails. When the
                // response code is not OK it does nothing at all, unlike types 2 and 4, which show
                // a toast.
                val productDetailsList = productDetailsResult.productDetailsList
                if (billingResult.responseCode == 0) {
                    if (productDetailsList != null && !productDetailsList.isEmpty()) {
                        for (productDetails in productDetailsList) {
                            activity.productDetailsMap[productDetails.productId] = productDetails
                            when (productDetails.productId) {
                                "fenromex_lifetime_20240422" -> {
                                    activity.getLifetimePrice()
                                        .setText(productDetails.oneTimePurchaseOfferDetails?.formattedPrice)
                                }
                                "" -> {
                                    if (activity.discountActive) {
                                        activity.getLifetimePrice()
                                            .setText(productDetails.oneTimePurchaseOfferDetails?.formattedPrice)
                                    }
                                }
                            }
                        }
                        // Only thirdAnimation is hidden here, because the two subscription loaders
                        // belong to the other branches.
                        activity.thirdAnimation.setVisibility(View.GONE)
                        activity.getLifetimePrice().setVisibility(View.VISIBLE)
                        activity.getBottomSheet().setVisibility(View.VISIBLE)
                    } else {
                        val e = try {
                            StringFormatter.format(AppContext.current().getString(R.string.loading), null)
                        } catch (notFound: Resources.NotFoundException) {
                            notFound.printStackTrace()
                            R.string.loading.toString()
                        }
                        ToastHelper.showWithDuration(0, e)
                    }
                }
            }
        }
    }

    /**
     * Only response code 0 marks the user as VIP. The "VIP"/"vip" preference written here is the
     * same flag that VipChecker reads.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == 0)  {
            // 0 for subscription plans, 1 otherwise
            val type = if (activity.selectedPlan != -1 && activity.selectedPlan <= 2) 0 else 1
            activity.getSharedPreferences("VIP", 0)
                .edit().putBoolean("vip", true).putInt("type", type).commit()
            AdCenterManager.getInstance().setVip(true)
            EventBus.getDefault().post(BillingEvent())
            // Any source other than "setting" or "main" falls through to the start-button string
            // passed to q.
            if (activity.source == "setting") q("SettingsEnterVipPagePurchaseSuccessful")
            else if (activity.source == "main") q("MaininterfaceEnterVipPagePurchaseSuccessful")
            else q("StartButtonSelectionEnterVipPagePurchaseSuccessful")
        }
    }
}
