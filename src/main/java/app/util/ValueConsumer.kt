package app.util

/** A consumer of one value: androidx.core's Consumer. */
typealias ValueConsumer = androidx.core.util.Consumer<Any?>
