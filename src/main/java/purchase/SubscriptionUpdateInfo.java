package purchase;

/** The subscription update a purchase flow may carry (CompositeHandler.buildFlowParams only checks its type). */
public final class SubscriptionUpdateInfo {
}
