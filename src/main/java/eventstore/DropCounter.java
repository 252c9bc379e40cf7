package eventstore;

/** Counts dropped events. */
public interface DropCounter {
}
