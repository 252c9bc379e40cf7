package eventbus;

/** An event handed to sinks. */
public final class Event {
}
