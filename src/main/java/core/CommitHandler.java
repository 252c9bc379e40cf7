package core;

import android.os.Bundle;

import app.compat.bridge.DelegatingAdapter;

/** Takes rich content committed by a keyboard; returns whether it handled it. */
public interface CommitHandler {
    /**
     * A false return means this handler did not take the content.
     */
    boolean commit(DelegatingAdapter info, int flags, Bundle opts);
}
