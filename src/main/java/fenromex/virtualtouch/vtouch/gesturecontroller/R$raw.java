package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * Nothing is declared here, since no raw resource fields exist.
 */
public final class R$raw {
}
