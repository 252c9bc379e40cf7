package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * Holds no layout fields, as the class is empty.
 */
public final class R$layout {
}
