package fenromex.virtualtouch.vtouch.gesturecontroller;

/**
 * This empty class contains no mipmap fields.
 */
public final class R$mipmap {
}
