package encoding;

/** The name of an encoded field. */
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    /**
     * Each call makes a new key. FieldKey does not override equals, so two keys with the same name
     * are unequal.
     */
    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
