package app.queue;

/** One element of a QueueFile: where it starts in the file and how many bytes of data it holds. */
public final class Element {
    /**
     * Both fields are final, so an element never changes once made.
     */
    public final int position;
    public final int length;

    public Element(int position, int length) {
        this.position = position;
        this.length = length;
    }
}
