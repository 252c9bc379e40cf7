package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * Declares nothing, as no font fields are present.
 */
public final class R$font {
}
