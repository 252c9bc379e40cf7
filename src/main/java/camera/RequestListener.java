package camera;

/** Listens to a surface request. */
public interface RequestListener {
}
