package values;

/** Where CompositeHandler kind 16 hands its transform values. */
public interface ValueSink {
}
