package animation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The frame loop that drives spring animations (dynamicanimation's AnimationHandler): the running
 * animations, their delayed start times, and what posts the next frame.
 */
public final class AnimationLoop {
    /**
     * Untyped, so one Dispatcher can point at a loop of any kind.
     */
    public Dispatcher dispatcher;
    /**
     * Slots can be null after an animation finishes (see listDirty), so anything walking the list
     * must skip nulls.
     */
    public final ArrayList<Object> callbacks = new ArrayList<>();
    public final HashMap<Object, Long> delayedStartTimes = new HashMap<>();
    /** Set when a finished animation left a null slot in callbacks. */
    public boolean listDirty;
    /** 1 = normal speed, 0 = animations off. */
    public float durationScale = 1f;
    /** Holds the registered DurationScaleListener, if any. */
    public final Holder scaleListenerHolder = new Holder();
    /** Holds the Choreographer that runs the frames. */
    public final Holder scheduler = new Holder();
    public Runnable frameRunnable;

    public static final class Dispatcher {
        public Object loop;
    }

    /**
     * Untyped, so the one Holder class serves both the listener and the Choreographer.
     */
    public static final class Holder {
        public Object value;
    }
}
