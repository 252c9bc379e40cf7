package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * No entries are declared in this empty class.
 */
public final class R$color {
}
