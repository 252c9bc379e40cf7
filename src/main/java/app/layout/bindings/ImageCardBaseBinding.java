/*
 * Base binding for an image card that keeps three image buttons and one text view as final fields.
 * The parameters have generic names, so only the constructor's assignments fix which argument
 * becomes which button.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.AttachAwareView;

public abstract class ImageCardBaseBinding extends AttachAwareView {

    public final ImageView backButton, decreaseButton;
    public final TextView coolDownText;

    public ImageCardBaseBinding(
            View view, ImageView imageView1, TextView textView1, ImageView imageView2, ImageView imageView3) {

        super(view, 0, null);
        this.backButton = imageView1;
        this.coolDownText = textView1;
        this.decreaseButton = imageView2;
        this.increaseButton = imageView3;
    }

    public final ImageView increaseButton;
}
