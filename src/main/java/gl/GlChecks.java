/*
 * Guards a GL renderer: each check throws IllegalStateException when its init state or the calling
 * thread is not what a call needs.
 */
package gl;

/** State checks of a GL renderer. */
public final class GlChecks {
    private GlChecks() {
    }

    public static void checkInitialized(boolean initialized, boolean expected) {
        // Expected true with initialized false means not yet initialized; expected false with true
        // means a second init.
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "The renderer is not initialized" : "The renderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
