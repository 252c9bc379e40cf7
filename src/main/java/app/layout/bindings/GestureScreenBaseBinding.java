/*
 * Holds every view the gesture screen exposes as final public fields, set once by the constructor
 * from the views its subclass pulls out of the layout. The constructor gives descriptive
 * parameters generic numbered field names, so the pairing between a parameter and its field exists
 * only in the assignments below. A subclass must pass views in exactly this parameter order: many
 * of them share a type, so a swapped argument still compiles but lands in the wrong field.
 */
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

public abstract class GestureScreenBaseBinding extends AttachAwareView {

    public final LottieAnimationView lottieView1, lottieView2, lottieView3, lottieView4;
    public final LottieAnimationView lottieView5, lottieView6, lottieView7;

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

        // Passes 0 and null to AttachAwareView, as ConstraintBaseBinding, CoordinatorBaseBinding
        // and ImageCardBaseBinding also do.
        super(view, 0, null);

        this.headerLayout = sheetLayout;
        // The seven Lottie views keep their key order, from lottieViewKeyOne in lottieView1
        // through lottieViewKeySeven in lottieView7.
        this.lottieView1 = lottieViewKeyOne;
        this.lottieView2 = lottieViewKeyTwo;
        this.lottieView3 = lottieViewKeyThree;
        this.lottieView4 = lottieViewKeyFour;
        this.lottieView5 = lottieViewKeyFive;
        this.lottieView6 = lottieViewKeySix;
        this.lottieView7 = lottieViewKeySeven;
        // textView1 and textView2 take the cursor and scroll sensitivity labels; textView3 to
        // textView10 are filled further down, from listTextView through appsTextView.
        this.textView1 = cursorSensitivityText;
        this.textView2 = scrollSensitivityText;
        this.rootLayout = rootl;
        // imageView1 holds arrowImage, so each actionImageN lands one number higher, in
        // imageView(N+1); for example, actionImage13 becomes imageView14.
        this.imageView1 = arrowImage;
        this.imageView2 = actionImage1;
        this.imageView3 = actionImage2;
        this.imageView4 = actionImage3;
        this.imageView5 = actionImage4;
        this.imageView6 = actionImage5;
        this.imageView7 = actionImage6;
        this.imageView8 = actionImage7;
        this.imageView9 = actionImage8;
        this.imageView10 = actionImage9;
        this.imageView11 = actionImage10;
        this.imageView12 = actionImage11;
        this.imageView13 = actionImage12;
        this.imageView14 = actionImage13;
        this.spacerView = divider;
        // panelLayout1 to panelLayout6 hold the dismiss, call, sms, whats, music and other-app
        // panels, in that order.
        this.panelLayout1 = dismissPanelView;
        this.panelLayout2 = callPanelView;
        this.panelLayout3 = smsPanelView;
        this.panelLayout4 = whatsPanelView;
        this.panelLayout5 = musicPanelView;
        this.panelLayout6 = otherAppPanelView;
        this.overlayView = overlayView;
        this.textView3 = listTextView;
        // textView4 to textView8 follow the same panel order as panelLayout1 to panelLayout5, from
        // dismiss through music.
        this.textView4 = dismissPanelTextView;
        this.textView5 = callPanelTextView;
        this.textView6 = smsPanelTextView;
        this.textView7 = whatsPanelTextView;
        this.textView8 = musicPanelTextView;
        this.textView9 = unlockPhoneTextView;
        this.textView10 = appsTextView;
        this.videoView = videoView;
    }

    public final OverlayView overlayView;
    public final VideoView videoView;
    /**
     * Holds the divider and is typed only as View, so any widget can fill that slot.
     */
    public final View spacerView;
    /**
     * rootLayout receives the ConstraintLayout from slot 64 in the
     * subclass.
     */
    public final ConstraintLayout rootLayout, panelLayout1, panelLayout2, panelLayout3, panelLayout4, panelLayout5, panelLayout6;
    /**
     * Filled from the sheetLayout parameter.
     */
    public final LinearLayout headerLayout;
    public final TextView textView1, textView2, textView3, textView4, textView5;
    public final TextView textView6, textView7, textView8, textView9, textView10;
    public final ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8;
    public final ImageView imageView9, imageView10, imageView11, imageView12, imageView13, imageView14;
}
