package app.compat.bridge

/** Guava's future callback. */
typealias FutureResultCallback = com.google.common.util.concurrent.FutureCallback<Any?>
