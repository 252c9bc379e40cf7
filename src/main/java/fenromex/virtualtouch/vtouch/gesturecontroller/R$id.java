package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * Empty, so there are no view id fields to refer to.
 */
public final class R$id {
}
