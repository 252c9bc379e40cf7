/*
 * Holds a coroutine context with two arrays of one fixed size, one for results and one for
 * thread-context elements; every slot of both starts as null.
 */
package app.coroutines;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineFrame {
    public final CoroutineContext context;

    public final Object[] results;

    public final ThreadContextElement[] continuations;

    public CoroutineFrame(int size, CoroutineContext context) {
        this.context = context;
        this.results = new Object[size];
        this.continuations = new ThreadContextElement[size];
    }
}
