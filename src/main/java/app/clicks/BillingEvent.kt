package app.clicks

/**
 * Posted on the EventBus when a purchase makes the user VIP; screens hide their VIP entries.
 */
class BillingEvent
