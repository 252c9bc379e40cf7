/*
 * Adapts the platform InputContentInfo to the ContentInfoProvider interface by forwarding each
 * getter and requestPermission straight to the held instance. It is built either from a content
 * URI, description and link URI, or from an existing object, and unwrap hands back that same
 * instance.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHolder implements ContentInfoProvider {
    public final InputContentInfo info;

    public InputContentInfoHolder(Uri uri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(uri, description, linkUri);
    }

    /**
     * Throws ClassCastException if obj is neither null nor an InputContentInfo.
     */
    public InputContentInfoHolder(Object obj) {
        this.info = (InputContentInfo) obj;
    }

    @Override // input.ContentInfoProvider
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // input.ContentInfoProvider
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override // input.ContentInfoProvider
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override // input.ContentInfoProvider
    public final Object unwrap() {
        return this.info;
    }

    @Override // input.ContentInfoProvider
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }
}
