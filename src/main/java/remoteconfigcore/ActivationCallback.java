package remoteconfigcore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Ends an activation: true when the fetched config was stored as the active one. */
public final class ActivationCallback implements Continuation<Object, Boolean> {
    public final RemoteConfigFacade facade;

    public ActivationCallback(RemoteConfigFacade facade) {
        this.facade = facade;
    }

    @Override
    public Boolean then(Task<Object> task) {
        // A failed or cancelled task gives false rather than an exception.
        return task.isSuccessful();
    }
}
