package updates;

/** Subscription update parameters of a purchase flow (none are set here). */
public final class UpdateParams {
}
