package app.dispatch2;

/** A GL surface processor: its count of open surfaces, and the release once none is left. */
public abstract class FullScreenContentCallback2 {
    public int openSurfaceCount;

    public abstract void releaseIfIdle();
}
