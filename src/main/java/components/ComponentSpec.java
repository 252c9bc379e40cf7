package components;

/** A registered component and the factory that builds it. */
public final class ComponentSpec {
    /**
     * The factory is a wildcard type, so the component's type is not checked here.
     */
    public final InstanceFactory<?> factory;

    public ComponentSpec(InstanceFactory<?> factory) {
        this.factory = factory;
    }
}
