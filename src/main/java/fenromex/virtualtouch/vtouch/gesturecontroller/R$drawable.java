package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * The class is empty and holds no drawable ids.
 */
public final class R$drawable {
}
