// Stand-in for Google Play services Tasks: the source of a cancellation token.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    /** No task here is started with a cancellation token, so there is nothing to cancel. */
    public void cancel() {
    }
}
