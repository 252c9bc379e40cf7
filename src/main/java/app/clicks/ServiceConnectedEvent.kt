package app.clicks

/**
 * Posted on the EventBus when the accessibility service connects.
 */
class ServiceConnectedEvent
