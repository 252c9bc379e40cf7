package app.dispatch2;

import glvariant.GlProcessor;

/** A GL surface processor: its count of open surfaces, the release once none is left, and its GL thread work. */
public abstract class FullScreenContentCallback2 implements GlProcessor {
    /**
     * This counts the surfaces still open. releaseIfIdle is meant for when it reaches zero.
     */
    public int openSurfaceCount;

    public abstract void releaseIfIdle();
}
