/*
 * Applies a product-details result to UpgradeActivity's price views; PurchaseListener posts it
 * through runOnUiThread. Every product is cached in productDetailsMap before its view is updated.
 * Type 0 fills the lifetime discounted price. Any other type fills the monthly and yearly prices,
 * uses discountActive and the number of yearly offers to pick between the normal and discounted
 * yearly views, then hides the loaders, shows the bottom sheet and selects plan 1.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import android.view.View
import com.android.billingclient.api.QueryProductDetailsResult

class UiUpdateRunnable : Runnable {

    val productDetailsResult: QueryProductDetailsResult
    val activity: UpgradeActivity
    /**
     * PurchaseListener passes type 0 from its own type 3 and type 1 from its own type 2.
     */
    val type: Int

    constructor(productDetailsResult: QueryProductDetailsResult, activity: UpgradeActivity, type: Int) {
        this.productDetailsResult = productDetailsResult
        this.activity = activity
        this.type = type
    }

    override fun run() {
        when(type){
            0 -> {
                var productDetailsList = productDetailsResult.productDetailsList
                for (productDetails in productDetailsList) {
                    activity.productDetailsMap[productDetails.productId] = productDetails
                    when (productDetails.productId) {
                        "fenromex_lifetime_20240422" -> {
                            activity.getLifetimeDiscountedPrice()
                                .setText(productDetails.oneTimePurchaseOfferDetails?.formattedPrice)
                        }
                        "" -> {
                            activity.getLifetimeDiscountedPrice()
                                .setText(productDetails.oneTimePurchaseOfferDetails?.formattedPrice)
                            activity.timer.setVisibility(View.VISIBLE)
                        }
                    }
                }
                // The lifetime loader is hidden and the discounted lifetime view shown even if no
                // matching product was in the list.
                activity.thirdAnimation.setVisibility(View.GONE)
                activity.getLifetimeDiscountedPrice().setVisibility(View.VISIBLE)
            }
            else -> {
                var productDetailsList = productDetailsResult.productDetailsList
                for (productDetails in productDetailsList) {
                    activity.productDetailsMap[productDetails.productId] = productDetails
                    // Each matched subscription must have at least one offer with at least one
                    // pricing phase; otherwise the !! or [0] access throws.
                    val offerPhases = productDetails.subscriptionOfferDetails
                    when (productDetails.productId) {
                        "fenromex_monthly_20240422" -> {
                            activity.getMonthlyPrice()
                                .setText(offerPhases!![0].pricingPhases.pricingPhaseList[0].formattedPrice)
                            activity.getMonthlyPrice().setVisibility(View.VISIBLE)
                        }
                        "fenromex_yearly_20240422" -> {
                            // When a discount is active, the yearly product's first offer fills
                            // the discounted yearly view, and the regular yearly view is left
                            // unchanged.
                            if (activity.discountActive) {
                                activity.getYearlyDiscountedPrice()
                                    .setText(offerPhases!![0].pricingPhases.pricingPhaseList[0].formattedPrice)
                                activity.getYearlyDiscountedPrice().setVisibility(View.VISIBLE)
                            } else {
                                activity.getYearlyPrice()
                                    .setText(offerPhases!![0].pricingPhases.pricingPhaseList[0].formattedPrice)
                                activity.getYearlyPrice().setVisibility(View.VISIBLE)
                                // A second offer marks the user as new and puts that offer's
                                // first-phase price in the discounted view. For example, with two
                                // offers, offer[1] is shown as the discount and a yearly tap then
                                // selects plan 2.
                                if (offerPhases!!.size > 1) {
                                    activity.isNewUser = true
                                    activity.getYearlyDiscountedPrice()
                                        .setText(offerPhases[1].pricingPhases.pricingPhaseList[0].formattedPrice)
                                    activity.getYearlyDiscountedPrice().setVisibility(View.VISIBLE)
                                }
                            }
                        }
                        "fenromex_discount_yearly_20240422" -> {
                            // The discount yearly product is only used while discountActive is
                            // true. Its price goes into the regular yearly view, and both yearly
                            // views are made visible.
                            if (activity.discountActive) {
                                activity.getYearlyPrice()
                                    .setText(offerPhases!![0].pricingPhases.pricingPhaseList[0].formattedPrice)
                                activity.getYearlyPrice().setVisibility(View.VISIBLE)
                                activity.getYearlyDiscountedPrice().setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }
                // These steps run after the loop, so the page appears and plan 1 is selected once,
                // whatever order the products arrived in.
                activity.firstAnimation.setVisibility(View.GONE)
                activity.secondAnimation.setVisibility(View.GONE)
                activity.getBottomSheet().setVisibility(View.VISIBLE)
                activity.selectPlan(1)
            }
        }
    }
}
