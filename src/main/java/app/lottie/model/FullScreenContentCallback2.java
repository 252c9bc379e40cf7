/*
 * Contract for content that accepts value callbacks and resolves key paths at a given depth into
 * an accumulator list.
 */
package app.lottie.model;

import app.broadcast.core.CompositeHandler;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

public interface FullScreenContentCallback2 {
    void addValueCallback(CompositeHandler compositeHandler, Object obj);

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath partialKeyPath);
}
