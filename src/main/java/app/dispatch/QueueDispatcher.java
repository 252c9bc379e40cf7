package app.dispatch;

import app.queue.QueueHandler;

/** A named queue and the handler its batches go to. */
public final class QueueDispatcher {
    public final QueueHandler handler;
    public final String queueName;

    public QueueDispatcher(QueueHandler handler, String queueName) {
        // Both fields are final, so a dispatcher always targets one queue and handler.
        this.handler = handler;
        this.queueName = queueName;
    }
}
