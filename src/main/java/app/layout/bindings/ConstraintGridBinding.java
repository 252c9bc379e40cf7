/*
 * Holds fixed references to the views of one grid layout: a badge image, four ConstraintLayout
 * cards and four images. The constructor passes the outer view to AttachAwareView with 0 and null,
 * then stores each child in a final public field. Callers read the views straight from those
 * fields. ConstraintGridBindingImpl finds the children and supplies them.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AttachAwareView;

public abstract class ConstraintGridBinding extends AttachAwareView {
    public final ImageView badge;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ConstraintLayout cardFirst;
    public final ConstraintLayout cardSecond;
    public final ConstraintLayout cardThird;
    public final ConstraintLayout cardFourth;

    public ConstraintGridBinding(View view,
                                 ImageView badgeView,
                                 ConstraintLayout cardOne,
                                 ConstraintLayout cardTwo,
                                 ConstraintLayout cardThree,
                                 ConstraintLayout cardFour,
                                 ImageView imageOne,
                                 ImageView imageTwo,
                                 ImageView imageThree,
                                 ImageView imageFour) {
        super(view, 0, null);
        // Parameters come in as badge, four cards, then four images, while the fields are declared
        // images first. Each parameter goes to the field with the matching ordinal in its name.
        this.badge = badgeView;
        this.cardFirst = cardOne;
        this.cardSecond = cardTwo;
        this.cardThird = cardThree;
        this.cardFourth = cardFour;
        this.imageFirst = imageOne;
        this.imageSecond = imageTwo;
        this.imageThird = imageThree;
        this.imageFourth = imageFour;
    }
}
