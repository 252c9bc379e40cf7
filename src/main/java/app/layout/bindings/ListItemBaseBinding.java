/*
 * Declares the home screen's binding as an AttachAwareView holding twelve final view references,
 * all set once in the constructor. Subclasses supply invalidateAll and hasPendingBindings;
 * requestRebind and mapBindings come from the base, which sees only the root view passed in.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.AttachAwareView;

/**
 * The home screen's views: the ad slot, the permission banner, the start/stop image and the
 * entries to the other screens.
 */
public abstract class ListItemBaseBinding extends AttachAwareView {
    public final LinearLayout adContainer;
    /**
     * A Lottie animation view rather than a plain image, so it can play an animation.
     */
    public final LottieAnimationView howItWorkTip;
    public final TextView permissionHintText;
    public final TextView permissionCountText;
    public final ImageView startStopImage;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout permissionBanner;
    public final TextView startLayout;
    public final TextView switchLayout;
    public final TextView settingLayout;
    public final TextView howItWorkLayout;
    public final TextView stopStartLayout;

    /**
     * The argument order follows the field order, so adding a view means changing anything that
     * builds this binding to match.
     */
    public ListItemBaseBinding(View view, LinearLayout adContainer, LottieAnimationView howItWorkTip,
                               TextView permissionHintText, TextView permissionCountText, ImageView startStopImage,
                               ConstraintLayout rootLayout, ConstraintLayout permissionBanner, TextView startLayout,
                               TextView switchLayout, TextView settingLayout, TextView howItWorkLayout,
                               TextView stopStartLayout) {
        // The base receives only the root; AttachAwareView keeps neither the count 0 nor the null
        // component.
        super(view, 0, null);
        this.adContainer = adContainer;
        this.howItWorkTip = howItWorkTip;
        this.permissionHintText = permissionHintText;
        this.permissionCountText = permissionCountText;
        this.startStopImage = startStopImage;
        this.rootLayout = rootLayout;
        this.permissionBanner = permissionBanner;
        this.startLayout = startLayout;
        this.switchLayout = switchLayout;
        this.settingLayout = settingLayout;
        this.howItWorkLayout = howItWorkLayout;
        this.stopStartLayout = stopStartLayout;
    }
}
