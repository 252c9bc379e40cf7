package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * An empty class with no string fields inside it.
 */
public final class R$string {
}
