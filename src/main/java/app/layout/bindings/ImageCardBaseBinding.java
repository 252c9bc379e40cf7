package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.AttachAwareView;

/**
 * Holds two image views, one text view and a third image view declared after the constructor.
 */
public abstract class ImageCardBaseBinding extends AttachAwareView {

    public final ImageView imageView1, imageView2;
    public final TextView textView1;

    public ImageCardBaseBinding(
            View view, ImageView imageView1, TextView textView1, ImageView imageView2, ImageView imageView3) {

        // Same superclass arguments as the other base bindings.
        super(view, 0, null);
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.imageView2 = imageView2;
        // The assignment is valid because final fields may be declared after the constructor.
        this.imageView3 = imageView3;
    }

    public final ImageView imageView3;
}
