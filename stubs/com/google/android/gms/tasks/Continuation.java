// Stand-in for Google Play services Tasks: work run when a task completes, whether it succeeded or failed.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
