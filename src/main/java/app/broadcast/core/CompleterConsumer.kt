package app.broadcast.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer

/** Completes the completer with each value it is given (kind 3: the result of a provided surface). */
class CompleterConsumer<T>(val completer: CallbackToFutureAdapter.Completer<in T>, val kind: Int) : Consumer<T> {
    override fun accept(value: T) {
        // A completer keeps only its first result, so later accept calls do not change the future.
        completer.set(value)
    }
}
