package callbacks

/**
 * Dismiss action of the guide popup once every gesture group is done: there is no further guide
 * to open.
 */
class CompletionCallback : () -> Unit {
    /**
     * Nothing follows the last group, so there is nothing to start.
     */
    override fun invoke() {
    }
}
