package app.broadcast.core;

/** A value held for later use. */
public final class ValueHolder {
    /**
     * It is null until something is stored, so readers must handle an empty holder.
     */
    public Object value;
}
