package profile

/** Receives profile-installer results (a result code with its data) and the compressed-profile notice. */
interface DiagnosticsCallback {
    /**
     * exception may be null when the result carries no extra data.
     */
    fun onResultReceived(task: Int, exception: Any?)

    fun onProfileCompressed()
}
