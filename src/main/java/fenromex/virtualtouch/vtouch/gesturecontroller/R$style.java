package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * No style fields appear in this empty class.
 */
public final class R$style {
}
