package components;

import runtime.DependencyContainer;

/** Builds a component from the container of its dependencies. */
public interface InstanceFactory<T> {
    /**
     * The container is passed in so the factory can look up the component's dependencies.
     */
    T create(DependencyContainer container);
}
