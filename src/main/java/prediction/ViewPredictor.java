package prediction;

import java.util.HashSet;
import java.util.Set;

/**
 * The Facebook SDK's click listener that predicts an app event for a tapped view (DispatchRunnable
 * kind 5 runs its prediction): the screen it is on.
 */
public final class ViewPredictor {
    /** Hash codes of the views a predictor is attached to. */
    public static final Set<Integer> processedIds = new HashSet<>();

    public final String screenName;

    /**
     * The screen name is final, so a listener stays tied to one screen.
     */
    public ViewPredictor(String screenName) {
        this.screenName = screenName;
    }
}
