/*
 * Abstract base that hands its view, int and object arguments unchanged to AttachAwareView.
 */
package app.layout.bindings;

import android.view.View;

import app.databinding.AttachAwareView;

public abstract class ContentBinding extends AttachAwareView {

    public ContentBinding(View view, int flags, Object value) {
        super(view, flags, value);
    }
}
