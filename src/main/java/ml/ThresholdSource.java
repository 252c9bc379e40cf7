package ml;

/** The part of the Facebook model manager that parses a model's thresholds; the crash shield guards it. */
public final class ThresholdSource {
    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final ThresholdSource INSTANCE = new ThresholdSource();
}
