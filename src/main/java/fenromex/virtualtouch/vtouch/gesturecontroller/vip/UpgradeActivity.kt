package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import app.clicks.DispatchRunnable
import app.dispatch3.ToastHelper
import app.layout.bindings.ContentBindingImpl
import app.support.CaseInvoker
import base.BaseActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import fakegps.vt.lib.reporter.ReportManager
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import org.json.JSONObject

/**
 * The VIP page: the plans with their Play prices, purchase, restore and the error sheets. Its
 * binding (ContentBindingImpl) stores no view, so the views are found by id (upgrade_view_N is
 * slot N of the binding's table).
 *
 * Plans: 0 monthly, 1 yearly, 2 yearly at its discounted price (the discount product while
 * discountActive, else the yearly plan's second offer, which Play gives new users), 3 lifetime.
 * The prices come from the product details query; until they arrive the loading animations show.
 * A purchase (or a restored one) is acknowledged, then PurchaseListener makes the user VIP.
 */
class UpgradeActivity : BaseActivity<ContentBindingImpl>() {

    companion object {
        /**
         * These are the Play product ids. launchPurchaseFlow looks up productDetailsMap by them,
         * so they must match the ids Play returns.
         */
        const val MONTHLY = "fenromex_monthly_20240422"
        const val YEARLY = "fenromex_yearly_20240422"
        const val DISCOUNT_YEARLY = "fenromex_discount_yearly_20240422"
        const val LIFETIME = "fenromex_lifetime_20240422"
    }

    lateinit var billingClient: BillingClient
    /**
     * Empty until the details query answers. A missing entry makes launchPurchaseFlow show a toast
     * and reconnect.
     */
    val productDetailsMap = HashMap<String, ProductDetails>()

    /** Where the page was opened from: "main", "setting" or the VIP feature's context. */
    var source: String? = null
    /**
     * Empty until selectPlan runs; a restore sets only selectedPlan. An empty id finds no details.
     */
    var productId = ""
    /**
     * -1 until a plan is chosen, then 0 to 3 as in the class comment.
     */
    var selectedPlan = -1
    var isNewUser = false
    /**
     * Read when queryProductDetails runs and on each selectPlan. Changing it later does not redo
     * the lifetime query.
     */
    var discountActive = false

    lateinit var timer: TextView
    lateinit var secondarySheet: View
    lateinit var tertiarySheet: View
    lateinit var firstAnimation: View
    lateinit var secondAnimation: View
    lateinit var thirdAnimation: View
    private lateinit var bottomSheet: View
    private lateinit var monthlyPlan: View
    private lateinit var yearlyPlan: View
    private lateinit var lifetimePlan: View
    private lateinit var monthlyPrice: TextView
    private lateinit var yearlyPrice: TextView
    private lateinit var yearlyDiscountedPrice: TextView
    private lateinit var lifetimePrice: TextView
    private lateinit var lifetimeDiscountedPrice: TextView

    override fun getLayoutId(): Int = R.layout.activity_upgrade_z

    fun getBottomSheet(): View = bottomSheet

    fun getMonthlyPrice(): TextView = monthlyPrice

    fun getYearlyPrice(): TextView = yearlyPrice

    fun getYearlyDiscountedPrice(): TextView = yearlyDiscountedPrice

    fun getLifetimePrice(): TextView = lifetimePrice

    fun getLifetimeDiscountedPrice(): TextView = lifetimeDiscountedPrice

    override fun initView() {
        // Null when the intent has no "source" extra.
        source = intent.getStringExtra("source")
        // The !! makes a view id missing from the layout fail here with NullPointerException, not
        // later.
        bottomSheet = findViewById(R.id.upgrade_view_6)!!
        monthlyPlan = findViewById(R.id.upgrade_view_7)!!
        firstAnimation = findViewById(R.id.upgrade_view_8)!!
        monthlyPrice = findViewById(R.id.upgrade_view_9)!!
        timer = findViewById(R.id.upgrade_view_11)!!
        yearlyPlan = findViewById(R.id.upgrade_view_12)!!
        secondAnimation = findViewById(R.id.upgrade_view_13)!!
        yearlyPrice = findViewById(R.id.upgrade_view_14)!!
        yearlyDiscountedPrice = findViewById(R.id.upgrade_view_15)!!
        lifetimePlan = findViewById(R.id.upgrade_view_17)!!
        thirdAnimation = findViewById(R.id.upgrade_view_18)!!
        lifetimeDiscountedPrice = findViewById(R.id.upgrade_view_19)!!
        lifetimePrice = findViewById(R.id.upgrade_view_20)!!
        secondarySheet = findViewById(R.id.upgrade_view_23)!!
        tertiarySheet = findViewById(R.id.upgrade_view_26)!!
    }

    override fun setupViews() {
        // The number picks the listener's action for that view; moving a number to another view
        // changes what that view does.
        findViewById<View>(R.id.close)!!.setOnClickListener(VipPageClickListener(this, 0))
        findViewById<View>(R.id.upgrade_view_2)!!.setOnClickListener(VipPageClickListener(this, 9))
        monthlyPlan.setOnClickListener(VipPageClickListener(this, 3))
        yearlyPlan.setOnClickListener(VipPageClickListener(this, 4))
        lifetimePlan.setOnClickListener(VipPageClickListener(this, 5))
        findViewById<View>(R.id.upgrade_view_22)!!.setOnClickListener(VipPageClickListener(this, 6))
        findViewById<View>(R.id.upgrade_view_24)!!.setOnClickListener(VipPageClickListener(this, 7))
        findViewById<View>(R.id.upgrade_view_25)!!.setOnClickListener(VipPageClickListener(this, 8))
        findViewById<View>(R.id.upgrade_view_27)!!.setOnClickListener(VipPageClickListener(this, 10))
        findViewById<View>(R.id.upgrade_view_28)!!.setOnClickListener(VipPageClickListener(this, 2))
        findViewById<View>(R.id.upgrade_view_31)!!.setOnClickListener(VipPageClickListener(this, 11))
        // The offer's countdown (CaseInvoker 6), which VipChecker ends once the user is VIP.
        VipChecker.instance.vipState.observe(this, CaseInvoker(this, 6)::invoke)
        VipChecker.instance.checkVipStatus(this)
    }

    override fun bindListeners() {
        // billingClient is lateinit, so the query and purchase methods throw if called before
        // this. build() requires pending purchases to be enabled.
        billingClient = BillingClient.newBuilder(this)
            .setListener(PurchaseListener(this, 1))
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Setup is asynchronous; the details are queried only after BillingConnectionListener sees
        // OK.
        billingClient.startConnection(BillingConnectionListener(this))
    }

    /** Asks Play for the plans' details: subscriptions (PurchaseListener 2), lifetime (3 or 5). */
    fun queryProductDetails() {
        // Subscriptions and the in-app lifetime product take separate queries, because the
        // products in one query must share a type.
        val subscriptions = listOf(MONTHLY, YEARLY, DISCOUNT_YEARLY).map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(subscriptions).build(),
            PurchaseListener(this, 2)
        )
        val lifetime = QueryProductDetailsParams.Product.newBuilder().setProductId(LIFETIME)
            .setProductType(BillingClient.ProductType.INAPP).build()
        // discountActive is read at query time: listener kind 3 when it is true, else 5.
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(lifetime)).build(),
            PurchaseListener(this, if (discountActive) 3 else 5)
        )
    }

    fun selectPlan(plan: Int) {
        selectedPlan = plan
        // Plan 1 and any unknown plan fall to YEARLY. Plan 2 uses DISCOUNT_YEARLY only while
        // discountActive.
        productId = when (plan) {
            0 -> MONTHLY
            2 -> if (discountActive) DISCOUNT_YEARLY else YEARLY
            3 -> LIFETIME
            else -> YEARLY
        }
        monthlyPlan.isSelected = plan == 0
        // Plans 1 and 2 share the yearly view, so both select it.
        yearlyPlan.isSelected = plan == 1 || plan == 2
        lifetimePlan.isSelected = plan == 3
    }

    /**
     * Starts Play's purchase flow for the selected plan. Without the plan's product details (Play
     * has not answered, or knows no such product) it asks the user to come back and reconnects.
     */
    fun launchPurchaseFlow() {
        val details = productDetailsMap[productId]
        if (details == null) {
            ToastHelper.show(getString(R.string.please_return_to_home_page_and_restart))
            // Reconnecting reruns the details query on OK, so a later tap can find the details.
            billingClient.startConnection(BillingConnectionListener(this))
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        val offers = details.subscriptionOfferDetails
        // Only subscriptions have offers; the lifetime product has none and needs no offer token.
        if (offers != null) {
            // Plan 2 without the discount and with two or more offers uses index 1; everything
            // else uses 0. For example, plan 2 with YEARLY and two offers gets offer 1, while plan
            // 2 with DISCOUNT_YEARLY gets offer 0.
            val offer = if (selectedPlan == 2 && !discountActive && offers.size > 1) 1 else 0
            params.setOfferToken(offers[offer].offerToken)
        }
        billingClient.launchBillingFlow(
            this,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
    }

    /** The exit offer while the discount runs: CONTINUE buys it (DialogClickListener 0), exit leaves (1). */
    fun showExitDialog() {
        val dialog = Dialog(this)
        // The transparent window background lets the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestWindowFeature must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_vip_exit)
        dialog.findViewById<View>(R.id.vip_exit_continue)!!.setOnClickListener(DialogClickListener(0, this, dialog))
        dialog.findViewById<View>(R.id.vip_exit_leave)!!.setOnClickListener(DialogClickListener(dialog, this, 1))
        // Showing a dialog on a finishing activity can fail with WindowManager.BadTokenException.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Looks for the user's subscriptions, then one-time purchases; an owned one is restored (VIP,
     * success dialog). restore: the user asked, so finding none is said.
     */
    fun queryPurchases(restore: Boolean) {
        // Subscriptions are checked first; the overload falls through to INAPP when none is owned.
        queryPurchases(BillingClient.ProductType.SUBS, restore)
    }

    private fun queryPurchases(productType: String, restore: Boolean) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        billingClient.queryPurchasesAsync(params, PurchasesResponseListener { billingResult, purchases ->
            val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // A failed query counts as none owned: SUBS moves on to INAPP, and INAPP then reports
            // nothing to restore.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && owned.isNotEmpty()) {
                // Only selectedPlan is set, to 1 for any subscription and 3 for lifetime;
                // productId keeps its value.
                selectedPlan = if (productType == BillingClient.ProductType.SUBS) 1 else 3
                for (purchase in owned) {
                    verifyPurchase(purchase)
                }
                // The success dialog needs the UI thread, hence runOnUiThread.
                runOnUiThread(DispatchRunnable(this, 26))
            } else if (productType == BillingClient.ProductType.SUBS) {
                // The recursion ends here, since the INAPP query never recurses again.
                queryPurchases(BillingClient.ProductType.INAPP, restore)
            } else if (restore) {
                // Without restore, a user with no purchase sees no message.
                ToastHelper.show(getString(R.string.vip_no_purchase_to_restore))
            }
        })
    }

    /** Acknowledges the purchase with Play; PurchaseListener then makes the user VIP. */
    fun verifyPurchase(purchase: Purchase) {
        val listener = PurchaseListener(this, 0)
        // An already acknowledged purchase skips Play's call. It still goes through the same
        // listener with an OK result, so VIP is granted the same way.
        if (purchase.isAcknowledged) {
            listener.onAcknowledgePurchaseResponse(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
            )
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // Play refunds purchases that stay unacknowledged too long.
        billingClient.acknowledgePurchase(params, listener)
    }

    /** Reports a purchase's outcome: the product, the billing response code and whether it went through. */
    fun reportPurchase(id: String, code: Int, ok: Boolean) {
        // ReportManager sends each value as a string, so code 0 arrives as "0".
        ReportManager.getInstance().reportAllPlatform(
            "VipPurchase",
            JSONObject().put("productId", id).put("code", code).put("success", ok)
        )
    }
}
