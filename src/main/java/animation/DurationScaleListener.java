package animation;

import android.animation.ValueAnimator;

/** Follows the system animator duration scale (API 33+). */
public interface DurationScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
