package iap;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseUtils;

/** Run when the purchase history query completes; the purchases themselves are logged by the SDK. */
public final class PurchaseLoggingTask implements Runnable {
    public final InAppPurchaseUtils.BillingClientVersion billingClientVersion;
    public final Context context;
    public final int kind;

    public PurchaseLoggingTask(InAppPurchaseUtils.BillingClientVersion billingClientVersion, Context context, int kind) {
        this.billingClientVersion = billingClientVersion;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
