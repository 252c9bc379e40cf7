/*
 * A base weak reference whose constructor always passes null as its referent.
 */
package app.databinding;

import java.lang.ref.WeakReference;

public abstract class WeakRefBase extends WeakReference {
    protected WeakRefBase() {
        super(null);
    }
}
