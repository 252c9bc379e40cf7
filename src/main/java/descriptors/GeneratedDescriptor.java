package descriptors;

/** The descriptor of a generated serializer: its elements' names and descriptors. */
public abstract class GeneratedDescriptor {
    public final String[] elementNames;

    public GeneratedDescriptor(String[] elementNames) {
        this.elementNames = elementNames;
    }

    /**
     * elementDescriptor(i) describes the element named elementNames[i].
     */
    public abstract TypeDescriptor elementDescriptor(int index);
}
