package purchases

import app.clicks.AdCloseCallback

/**
 * The splash VIP restore's second step (DispatchingCallback asks for it when the user has no
 * subscription) is AdCloseCallback's purchases response: an owned one-time purchase restores VIP as
 * type 1, none clears it.
 */
typealias InAppPurchasesListener = AdCloseCallback
