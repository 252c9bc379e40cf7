/*
 * Wraps an InputConnection so that rich content committed by an input method is first offered to a
 * CommitHandler, and the wrapped connection only sees the call when the handler returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import core.CommitHandler;
import app.compat.bridge.DelegatingAdapter;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitHandler handler;

    public ContentInputConnection(InputConnection connection, CommitHandler handler) {
        // Passing false makes the wrapped target fixed for the life of this wrapper.
        super(connection, false);
        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo cand, int flags, Bundle purr) {
        DelegatingAdapter info = null;
        if (cand != null) {
            // Below API 25, and whenever cand is null, the handler receives a null info rather
            // than an adapter.
            if (Build.VERSION.SDK_INT >= 25) {
                info = new DelegatingAdapter(new InputContentInfoHolder(cand), 19);
            }
        }
        if (this.handler.commit(info, flags, purr)) {
            return true;
        }
        return super.commitContent(cand, flags, purr);
    }
}
