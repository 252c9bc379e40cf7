package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * This resource class is empty and declares no fields for lookup.
 */
public final class R$array {
}
