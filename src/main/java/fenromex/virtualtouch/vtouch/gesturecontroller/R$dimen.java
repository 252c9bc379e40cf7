package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * An empty class that defines no dimension fields.
 */
public final class R$dimen {
}
