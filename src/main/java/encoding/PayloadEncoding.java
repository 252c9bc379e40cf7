package encoding;

/** The name of an event payload's encoding (for example "proto"). */
public final class PayloadEncoding {
    /**
     * No equals is defined, so compare encodings by name.
     */
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
