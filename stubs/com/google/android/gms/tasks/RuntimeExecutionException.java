// Stand-in for Google Play services Tasks: thrown by getResult() of a task that failed, with its exception as the cause.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
