package descriptors;

/** Describes a serializable type by name (kotlinx.serialization's SerialDescriptor). */
public interface TypeDescriptor {
    /**
     * The serial name that identifies the type.
     */
    String name();
}
