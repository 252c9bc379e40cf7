// Stand-in for Google Play services Tasks: completes a task that its owner hands out.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public boolean trySetResult(TResult result) {
        return task.trySet(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.trySet(null, exception);
    }
}
