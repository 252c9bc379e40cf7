package eventstore;

/** One name and value of an event's metadata. */
public final class MetadataEntry {
    /**
     * One metadata name paired with one value.
     */
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
