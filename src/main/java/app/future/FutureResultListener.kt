package app.future

/** Told the result of a finished future. */
interface FutureResultListener {
    /**
     * result may be null when the future completed with no value.
     */
    fun onSuccess(result: Any?)

    fun onFailure(error: Throwable)
}
