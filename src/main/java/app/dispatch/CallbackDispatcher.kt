package app.dispatch

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import fetch.ConfigDefaults

/**
 * Callbacks merged by R8, selected by [kind].
 * 9 and 10 end Remote Config's defaults step and fetch step with an empty result, as Firebase's
 * setDefaultsAsync and fetch do. 25 is the splash's purchases listener.
 */
class CallbackDispatcher(val kind: Int) : SuccessContinuation<ConfigDefaults, Void?>, PurchasesUpdatedListener {

    /**
     * The defaults result is ignored. The returned task is already complete, so the next step runs
     * at once.
     */
    override fun then(result: ConfigDefaults?): Task<Void?> = Tasks.forResult(null)

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // 25: not wired yet; purchases are not handled here.
    }
}
