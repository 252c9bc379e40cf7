package iap;

/** Logs in-app purchases automatically (SwitchRunnable kind 5 guards its query under this class). */
public final class PurchaseAutoLogger {
}
