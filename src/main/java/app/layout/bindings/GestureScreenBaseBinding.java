package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.AttachAwareView;
import fenromex.virtualtouch.vtouch.gesturecontroller.service.OverlayView;

/**
 * Exposes the gesture screen's panels, sensitivity labels, action images, animations, overlay and
 * video view to callers.
 */
public abstract class GestureScreenBaseBinding extends AttachAwareView {

    public final LottieAnimationView lottieViewKeyOne, lottieViewKeyTwo, lottieViewKeyThree, lottieViewKeyFour;
    public final LottieAnimationView lottieViewKeyFive, lottieViewKeySix, lottieViewKeySeven;

    public GestureScreenBaseBinding(
            View view, LinearLayout sheetLayout, LottieAnimationView lottieViewKeyOne, LottieAnimationView lottieViewKeyTwo,
            LottieAnimationView lottieViewKeyThree, LottieAnimationView lottieViewKeyFour, LottieAnimationView lottieViewKeyFive,
            LottieAnimationView lottieViewKeySix, LottieAnimationView lottieViewKeySeven, TextView cursorSensitivityText,
            TextView scrollSensitivityText, ConstraintLayout rootl, ImageView arrowImage, ImageView actionImage1,
            ImageView actionImage2, ImageView actionImage3, ImageView actionImage4, ImageView actionImage5, ImageView actionImage6,
            ImageView actionImage7, ImageView actionImage8, ImageView actionImage9, ImageView actionImage10, ImageView actionImage11,
            ImageView actionImage12, ImageView actionImage13, View divider, ConstraintLayout dismissPanelView,
            ConstraintLayout callPanelView, ConstraintLayout smsPanelView, ConstraintLayout whatsPanelView,
            ConstraintLayout musicPanelView, ConstraintLayout otherAppPanelView, OverlayView overlayView,
            TextView listTextView, TextView dismissPanelTextView, TextView callPanelTextView, TextView smsPanelTextView,
            TextView whatsPanelTextView, TextView musicPanelTextView, TextView unlockPhoneTextView, TextView appsTextView,
            VideoView videoView, PreviewView previewView) {

        // Same superclass arguments as the other base bindings.
        super(view, 0, null);

        this.sheetLayout = sheetLayout;
        this.lottieViewKeyOne = lottieViewKeyOne;
        this.lottieViewKeyTwo = lottieViewKeyTwo;
        this.lottieViewKeyThree = lottieViewKeyThree;
        this.lottieViewKeyFour = lottieViewKeyFour;
        this.lottieViewKeyFive = lottieViewKeyFive;
        this.lottieViewKeySix = lottieViewKeySix;
        this.lottieViewKeySeven = lottieViewKeySeven;
        this.cursorSensitivityText = cursorSensitivityText;
        this.scrollSensitivityText = scrollSensitivityText;
        this.rootl = rootl;
        this.arrowImage = arrowImage;
        this.actionImage1 = actionImage1;
        this.actionImage2 = actionImage2;
        this.actionImage3 = actionImage3;
        this.actionImage4 = actionImage4;
        this.actionImage5 = actionImage5;
        this.actionImage6 = actionImage6;
        this.actionImage7 = actionImage7;
        this.actionImage8 = actionImage8;
        this.actionImage9 = actionImage9;
        this.actionImage10 = actionImage10;
        this.actionImage11 = actionImage11;
        this.actionImage12 = actionImage12;
        this.actionImage13 = actionImage13;
        this.divider = divider;
        this.dismissPanelView = dismissPanelView;
        this.callPanelView = callPanelView;
        this.smsPanelView = smsPanelView;
        this.whatsPanelView = whatsPanelView;
        this.musicPanelView = musicPanelView;
        this.otherAppPanelView = otherAppPanelView;
        this.overlayView = overlayView;
        this.listTextView = listTextView;
        this.dismissPanelTextView = dismissPanelTextView;
        this.callPanelTextView = callPanelTextView;
        this.smsPanelTextView = smsPanelTextView;
        this.whatsPanelTextView = whatsPanelTextView;
        this.musicPanelTextView = musicPanelTextView;
        this.unlockPhoneTextView = unlockPhoneTextView;
        this.appsTextView = appsTextView;
        // The previewView argument is accepted but not stored, and no field holds it.
        this.videoView = videoView;
    }

    /**
     * Declared after the constructor; Java allows this for final fields assigned there.
     */
    public final OverlayView overlayView;
    public final VideoView videoView;
    public final View divider;
    /**
     * rootl keeps its name as declared; it receives the ConstraintLayout from slot 64 in the
     * subclass.
     */
    public final ConstraintLayout rootl, dismissPanelView, callPanelView, smsPanelView, whatsPanelView, musicPanelView, otherAppPanelView;
    public final LinearLayout sheetLayout;
    public final TextView cursorSensitivityText, scrollSensitivityText, listTextView, dismissPanelTextView, callPanelTextView;
    public final TextView smsPanelTextView, whatsPanelTextView, musicPanelTextView, unlockPhoneTextView, appsTextView;
    public final ImageView arrowImage, actionImage1, actionImage2, actionImage3, actionImage4, actionImage5, actionImage6, actionImage7;
    public final ImageView actionImage8, actionImage9, actionImage10, actionImage11, actionImage12, actionImage13;
}
