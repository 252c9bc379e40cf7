/*
 * Declares the supported-apps screen's binding: a set of final view references handed to the
 * constructor, with the rebind machinery inherited from AttachAwareView and the abstract binding
 * checks left to a subclass.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.AttachAwareView;

/**
 * The supported-apps screen's views: the ad slot, back, and one row per app.
 */
public abstract class ItemRvAppBinding extends AttachAwareView {
    public final LinearLayout adContainer;
    public final ImageView titleView;
    public final LinearLayout imageView;
    public final LinearLayout moreItem;
    public final LinearLayout leftIcon;
    public final LinearLayout rightIcon;
    public final LinearLayout rootLayout;
    public final LinearLayout youtubeItem;

    /**
     * Each view argument is stored as given; view goes to the base as the root and is kept apart
     * from rootLayout.
     */
    public ItemRvAppBinding(View view, LinearLayout adContainer, ImageView titleView, LinearLayout imageView,
                            LinearLayout moreItem, LinearLayout leftIcon, LinearLayout rightIcon,
                            LinearLayout rootLayout, LinearLayout youtubeItem) {
        // 0 and null are the base's local field count and binding component, and the base stores
        // neither.
        super(view, 0, null);
        this.adContainer = adContainer;
        this.titleView = titleView;
        this.imageView = imageView;
        this.moreItem = moreItem;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.youtubeItem = youtubeItem;
    }
}
