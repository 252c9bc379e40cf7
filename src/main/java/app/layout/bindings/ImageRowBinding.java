/*
 * Holds final references to the views of a row layout: four ImageViews and a LinearLayout
 * container. The constructor forwards the outer view to AttachAwareView with 0 and null, then
 * stores each child. ImageRowBindingImpl finds the children and passes them in.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.AttachAwareView;

public abstract class ImageRowBinding extends AttachAwareView {
    public final LinearLayout container;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;

    public ImageRowBinding(View view,
                           ImageView firstImageView,
                           ImageView secondImageView,
                           ImageView thirdImageView,
                           LinearLayout containerView,
                           ImageView fourthImageView) {
        super(view, 0, null);
        this.firstImage = firstImageView;
        this.secondImage = secondImageView;
        this.thirdImage = thirdImageView;
        this.container = containerView;
        this.fourthImage = fourthImageView;
    }
}
