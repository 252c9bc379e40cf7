package app.billing.model;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.QueueDispatcher;
import app.queue.QueueEntry;

/**
 * A set of parameters waiting to be enqueued (Crashlytics' keys map serialization): queue is
 * marked while its entry holds unsent parameters, pending holds the posted task, if any.
 */
public final class PendingQueueTask {
    public final AtomicReference<Object> pending = new AtomicReference<>();
    /**
     * The entry and its mark change together, so the entry and its unsent flag are never read out
     * of step.
     */
    public final AtomicMarkableReference<QueueEntry> queue;
    public final QueueDispatcher dispatcher;
    public final Object payload;

    public PendingQueueTask(QueueEntry entry, QueueDispatcher dispatcher, Object payload) {
        // Starts unmarked, because a fresh entry holds no unsent parameters yet.
        this.queue = new AtomicMarkableReference<>(entry, false);
        this.dispatcher = dispatcher;
        this.payload = payload;
    }
}
