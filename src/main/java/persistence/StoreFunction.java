package persistence;

/** Work run on the event store's database or one of its cursors. */
public interface StoreFunction<T, R> {
    /**
     * T is the database or a cursor; R is whatever the work returns.
     */
    R apply(T input);
}
