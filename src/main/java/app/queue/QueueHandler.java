package app.queue;

import java.util.Map;

/** Takes a batch of parameters for the named queue. */
public interface QueueHandler {
    /**
     * The payload is untyped. What it holds is up to the caller and the implementation.
     */
    void enqueue(String queueName, Map<String, Object> params, Object payload);
}
