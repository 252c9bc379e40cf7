/*
 * Holds the views of one gesture-list layout as public final fields that are set once in the
 * constructor. Each of the four gestures (like, play, swipe, volume) pairs a RelativeLayout item
 * with an ImageView done mark. The ad container and the extra icon sit beside them. Being
 * abstract, it is built through a subclass, which also hands the root view to AttachAwareView.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.databinding.AttachAwareView;

/**
 * The gesture list's views: the ad slot, the top-left icon and each gesture group's item with its
 * done mark.
 */
public abstract class RelativeBaseBinding extends AttachAwareView {
    public final LinearLayout adContainer;
    public final ImageView extraItem;
    public final ImageView likeDone;
    public final RelativeLayout likeItem;
    public final ImageView playDone;
    public final RelativeLayout playItem;
    public final ImageView swipeDone;
    public final RelativeLayout swipeItem;
    public final ImageView volumeDone;
    public final RelativeLayout volumeItem;

    /**
     * Each gesture's done mark comes before its item here; swapping two same-typed arguments still
     * compiles but binds the wrong view.
     */
    public RelativeBaseBinding(View view, LinearLayout adContainer, ImageView extraItem, ImageView likeDone,
                               RelativeLayout likeItem, ImageView playDone, RelativeLayout playItem,
                               ImageView swipeDone, RelativeLayout swipeItem, ImageView volumeDone,
                               RelativeLayout volumeItem) {
        super(view, 0, null);
        this.adContainer = adContainer;
        this.extraItem = extraItem;
        this.likeDone = likeDone;
        this.likeItem = likeItem;
        this.playDone = playDone;
        this.playItem = playItem;
        this.swipeDone = swipeDone;
        this.swipeItem = swipeItem;
        this.volumeDone = volumeDone;
        this.volumeItem = volumeItem;
    }
}
