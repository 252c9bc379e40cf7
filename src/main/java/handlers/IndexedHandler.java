package handlers;

/** Does nothing when run (kind 24: the fallback of work that has nothing to undo when it can't run). */
public final class IndexedHandler implements Runnable {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    /**
     * No kind does anything here; kind is not read.
     */
    @Override
    public void run() {
    }
}
