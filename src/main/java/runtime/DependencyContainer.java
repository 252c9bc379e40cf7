package runtime;

/** The container a component factory reads its dependencies from. */
public interface DependencyContainer {
}
