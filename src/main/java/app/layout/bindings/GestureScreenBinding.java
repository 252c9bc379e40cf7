/*
 * Builds the gesture screen binding from its root view. mapBindings receives the root, the count
 * 68 and viewIds, and the private constructor casts slots of the returned array into the base
 * class's fields and into a set of local views. Slot 0 is the only one used beyond its cast: its
 * tag is cleared before setRootTag runs. Construction then sets dirtyFlags to 1 under the lock and
 * calls requestRebind; invalidateAll drops the flag back to zero, after which hasPendingBindings
 * reports false.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.AttachAwareView;
import fenromex.virtualtouch.vtouch.gesturecontroller.service.OverlayView;

public final class GestureScreenBinding extends GestureScreenBaseBinding {

    /**
     * Values run from 1 through 67 with none repeated, matching the slot indexes the private
     * constructor reads. The count 68 is one past the highest, and slot 0, the root, has no entry.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362205, 1);
        viewIds.put(2131361870, 2);
        viewIds.put(2131362711, 3);
        viewIds.put(2131362226, 4);
        viewIds.put(2131362606, 5);
        viewIds.put(2131362617, 6);
        viewIds.put(2131362628, 7);
        viewIds.put(2131362639, 8);
        viewIds.put(2131362644, 9);
        viewIds.put(2131362645, 10);
        viewIds.put(2131362647, 11);
        viewIds.put(2131362176, 12);
        viewIds.put(2131362177, 13);
        viewIds.put(2131362178, 14);
        viewIds.put(2131362179, 15);
        viewIds.put(2131362180, 16);
        viewIds.put(2131362181, 17);
        viewIds.put(2131362200, 18);
        viewIds.put(2131362227, 19);
        viewIds.put(2131362141, 20);
        viewIds.put(2131362039, 21);
        viewIds.put(2131362030, 22);
        viewIds.put(2131362513, 23);
        viewIds.put(2131362228, 24);
        viewIds.put(2131362173, 25);
        viewIds.put(2131362184, 26);
        viewIds.put(2131362193, 27);
        viewIds.put(2131362195, 28);
        viewIds.put(2131362196, 29);
        viewIds.put(2131362197, 30);
        viewIds.put(2131362198, 31);
        viewIds.put(2131361900, 32);
        viewIds.put(2131361895, 33);
        viewIds.put(2131361896, 34);
        viewIds.put(2131361899, 35);
        viewIds.put(2131361898, 36);
        viewIds.put(2131361897, 37);
        viewIds.put(2131361892, 38);
        viewIds.put(2131362586, 39);
        viewIds.put(2131362233, 40);
        viewIds.put(2131362199, 41);
        viewIds.put(2131362587, 42);
        viewIds.put(2131362588, 43);
        viewIds.put(2131362231, 44);
        viewIds.put(2131362201, 45);
        viewIds.put(2131362589, 46);
        viewIds.put(2131362590, 47);
        viewIds.put(2131362230, 48);
        viewIds.put(2131362202, 49);
        viewIds.put(2131362591, 50);
        viewIds.put(2131362592, 51);
        viewIds.put(2131362232, 52);
        viewIds.put(2131362174, 53);
        viewIds.put(2131362593, 54);
        viewIds.put(2131362594, 55);
        viewIds.put(2131362229, 56);
        viewIds.put(2131362175, 57);
        viewIds.put(2131362596, 58);
        viewIds.put(2131362597, 59);
        viewIds.put(2131362585, 60);
        viewIds.put(2131361974, 61);
        viewIds.put(2131362713, 62);
        viewIds.put(2131362419, 63);
        viewIds.put(2131362130, 64);
        viewIds.put(2131362616, 65);
        viewIds.put(2131362187, 66);
        viewIds.put(2131362622, 67);
    }

    /**
     * Initialized to -1 but overwritten with 1 in the private constructor. While the
     * AttachAwareView constructor runs, before field initializers, the field still reads 0.
     */
    public long dirtyFlags = -1L;

    public GestureScreenBinding(View view) {
        // Delegates to the private constructor so the slot array is built once and handed over,
        // since super must be that constructor's first statement.
        this(view, AttachAwareView.mapBindings(view, 68, viewIds));
    }

    private GestureScreenBinding(View view, Object[] objects) {
        // Several slot orders are not sequential. lottieView1 to lottieView7 come from slots 38,
        // 33, 34, 37, 36, 35 and 32. The arrow image comes from slot 25, actionImage1 to 6 from
        // slots 12 to 17, actionImage7 to 12 from slots 26 to 31, and actionImage13 from slot 18.
        // The six panel layouts come from slots 19, 56, 48, 44, 52 and 40. The divider comes from
        // slot 1, the header from 2, the video view from 3, the preview from 62 and the overlay
        // from 63.
        super(
                view, (LinearLayout) objects[2], (LottieAnimationView) objects[38],
                (LottieAnimationView) objects[33], (LottieAnimationView) objects[34], (LottieAnimationView) objects[37],
                (LottieAnimationView) objects[36], (LottieAnimationView) objects[35], (LottieAnimationView) objects[32],
                (TextView) objects[22], (TextView) objects[21], (ConstraintLayout) objects[64],
                (ImageView) objects[25], (ImageView) objects[12], (ImageView) objects[13],
                (ImageView) objects[14], (ImageView) objects[15], (ImageView) objects[16],
                (ImageView) objects[17], (ImageView) objects[26], (ImageView) objects[27],
                (ImageView) objects[28], (ImageView) objects[29], (ImageView) objects[30],
                (ImageView) objects[31], (ImageView) objects[18], (View) objects[1],
                (ConstraintLayout) objects[19], (ConstraintLayout) objects[56], (ConstraintLayout) objects[48],
                (ConstraintLayout) objects[44], (ConstraintLayout) objects[52], (ConstraintLayout) objects[40],
                (OverlayView) objects[63], (TextView) objects[60], (TextView) objects[5],
                (TextView) objects[6], (TextView) objects[7], (TextView) objects[8],
                (TextView) objects[9], (TextView) objects[10], (TextView) objects[11],
                (VideoView) objects[3], (PreviewView) objects[62]
        );

        // Each local is cast from its slot, and a cast throws ClassCastException if the layout
        // puts a different widget type there. Moving a view in the layout therefore means updating
        // its slot number here.
        final CoordinatorLayout adMobLayout = (CoordinatorLayout) objects[61];
        final LottieAnimationView aimAppsLottieView = (LottieAnimationView) objects[20];
        final ImageView panelIcon4 = (ImageView) objects[53];
        final ImageView panelIcon5 = (ImageView) objects[57];
        final ImageView sideIconView = (ImageView) objects[66];
        final ImageView panelIcon1 = (ImageView) objects[41];
        final ImageView panelIcon2 = (ImageView) objects[45];
        final ImageView panelIcon3 = (ImageView) objects[49];

        final ConstraintLayout bottomLayout = (ConstraintLayout) objects[4];
        final ConstraintLayout dismissPanelWrapperView = (ConstraintLayout) objects[24];

        final ImageView sensitivityIcon = (ImageView) objects[23];

        final TextView panelHeaderView = (TextView) objects[39];
        final TextView panelText1 = (TextView) objects[42];
        final TextView panelText2 = (TextView) objects[43];
        final TextView panelText3 = (TextView) objects[46];
        final TextView panelText4 = (TextView) objects[47];
        final TextView panelText5 = (TextView) objects[50];
        final TextView panelText6 = (TextView) objects[51];
        final TextView panelText7 = (TextView) objects[54];
        final TextView panelText8 = (TextView) objects[55];
        final TextView panelText9 = (TextView) objects[58];
        final TextView panelText10 = (TextView) objects[59];

        final TextView buttonM = (TextView) objects[65];
        final TextView sideTextView = (TextView) objects[67];

        final ConstraintLayout rootView = (ConstraintLayout) objects[0];
        // Calling setTag on slot 0 throws NullPointerException if that slot is null, so the layout
        // must yield a root ConstraintLayout.
        rootView.setTag(null);

        setRootTag(view);
        // Uses the same lock as hasPendingBindings, so another thread sees either the old value or
        // 1, and the flag is already set when requestRebind is called.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
