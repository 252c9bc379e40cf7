package animation;

import java.util.ArrayList;

/**
 * One spring animation (dynamicanimation's SpringAnimation): its current value and velocity, the
 * spring it follows, and a pending final position (Float.MAX_VALUE when none).
 */
public abstract class SpringMotion {
    /**
     * One loop per thread, made on first use, so animations started on different threads never
     * share a callback list.
     */
    private static final ThreadLocal<AnimationLoop> LOOP = new ThreadLocal<AnimationLoop>() {
        @Override
        protected AnimationLoop initialValue() {
            return new AnimationLoop();
        }
    };

    public long lastFrameTime;
    public float value;
    public float velocity;
    public boolean endRequested;
    /**
     * Float.MAX_VALUE means "no pending position", so that value itself can never be requested as
     * a final position.
     */
    public float pendingPosition = Float.MAX_VALUE;
    public boolean running;
    public Spring spring;
    public final ArrayList<Object> endListeners = new ArrayList<>();

    /** The loop of the calling thread. */
    public static AnimationLoop currentLoop() {
        // Always the calling thread's own loop, never another thread's.
        return LOOP.get();
    }

    public abstract void applyValue(float value);

    /** The spring force: where it settles and how it moves a value over a time step. */
    public interface Spring {
        double getFinalPosition();

        void setFinalPosition(double finalPosition);

        float getVelocityThreshold();

        float getValueThreshold();

        State advance(double value, double velocity, long deltaT);
    }

    public static final class State {
        public float value;
        public float velocity;
    }
}
