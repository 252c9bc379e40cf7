package wrappers;

import descriptors.TypeDescriptor;

/** The nullable form of a descriptor: the original's name with "?". */
public final class NullableDescriptor implements TypeDescriptor {
    public final TypeDescriptor original;

    public NullableDescriptor(TypeDescriptor original) {
        this.original = original;
    }

    @Override
    public String name() {
        // Example: Int gives Int?, and wrapping that again gives Int??.
        return original.name() + "?";
    }
}
