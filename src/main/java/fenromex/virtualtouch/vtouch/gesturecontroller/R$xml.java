package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * This class is empty and defines no xml resource fields.
 */
public final class R$xml {
}
