package app.compat.bridge

import androidx.concurrent.futures.CallbackToFutureAdapter

/** A future built with CallbackToFutureAdapter; [completer] is set once, when the chain is described. */
class ChainedFuture {
    /**
     * It stays null until the adapter hands over its completer.
     */
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
