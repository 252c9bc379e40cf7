package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Attaches the completer of a future being built (CallbackToFutureAdapter.Resolver); returns a tag that describes it. */
interface CompleterResolver {
    /**
     * The tag only describes the future; its outcome comes through completer.
     */
    fun describeChain(completer: CallbackToFutureAdapter.Completer<Any?>): Any
}
