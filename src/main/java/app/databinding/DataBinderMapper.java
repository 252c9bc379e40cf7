/*
 * Declares lookups that turn a layout id with one view, or a view array, into an AttachAwareView.
 * Dependencies default to an empty list.
 */
package app.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract AttachAwareView getDataBinder(int layoutId, View view);

    public abstract AttachAwareView getDataBinderForViews(View[] views, int layoutId);

    public List getDependencies() {
        return Collections.EMPTY_LIST;
    }
}
