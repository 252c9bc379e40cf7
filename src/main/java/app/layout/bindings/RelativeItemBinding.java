/*
 * Builds a binding for a layout rooted in a LinearLayout. mapBindings receives the root, the count
 * 24 and viewIds, and the private constructor casts slots into RelativeBaseBinding's fields and
 * into locals, then sets dirtyFlags to 1 and calls requestRebind. invalidateAll clears the flag,
 * after which hasPendingBindings turns false.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.AttachAwareView;

public final class RelativeItemBinding extends RelativeBaseBinding {

    /**
     * Values 1 through 23 are the slot indexes read below. The count 24 is one past the highest,
     * and slot 0, the root, has no entry.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131361937, 1);
        viewIds.put(2131361938, 2);
        viewIds.put(2131362562, 3);
        viewIds.put(2131362561, 4);
        viewIds.put(2131362509, 5);
        viewIds.put(2131362725, 6);
        viewIds.put(2131362724, 7);
        viewIds.put(2131362710, 8);
        viewIds.put(2131362444, 9);
        viewIds.put(2131362443, 10);
        viewIds.put(2131362451, 11);
        viewIds.put(2131362163, 12);
        viewIds.put(2131362162, 13);
        viewIds.put(2131362171, 14);
        viewIds.put(2131362631, 15);
        viewIds.put(2131362632, 16);
        viewIds.put(2131362633, 17);
        viewIds.put(2131362634, 18);
        viewIds.put(2131362635, 19);
        viewIds.put(2131362636, 20);
        viewIds.put(2131362637, 21);
        viewIds.put(2131362638, 22);
        viewIds.put(2131361870, 23);
    }

    /**
     * The -1 set by the initializer is replaced by 1 before the private constructor returns.
     */
    public long dirtyFlags = -1L;

    public RelativeItemBinding(View view) {
        this(view, AttachAwareView.mapBindings(view, 24, viewIds));
    }

    private RelativeItemBinding(View view, Object[] objects) {
        // After the LinearLayout from slot 23 and the ImageView from slot 1, the arguments come as
        // four ImageView and RelativeLayout pairs from slots 13/12, 10/9, 4/3 and 7/6; each pair
        // takes its layout from the slot just before its image.
        super(
                view, (LinearLayout) objects[23], (ImageView) objects[1],
                (ImageView) objects[13], (RelativeLayout) objects[12],
                (ImageView) objects[10], (RelativeLayout) objects[9],
                (ImageView) objects[4], (RelativeLayout) objects[3],
                (ImageView) objects[7], (RelativeLayout) objects[6]
        );

        // These casts check each slot's widget type and throw ClassCastException on a mismatch, so
        // layout changes must keep these slot numbers in step.
        final TextView headerTextView = (TextView) objects[2];
        final ImageView arrowImageView3 = (ImageView) objects[14];
        final ImageView arrowImageView2 = (ImageView) objects[11];
        final ImageView arrowImageView1 = (ImageView) objects[5];
        final TextView contentTextView = (TextView) objects[15];
        final TextView phoneTextView = (TextView) objects[16];
        final TextView mailTextView = (TextView) objects[17];
        final TextView aboutTextView = (TextView) objects[18];
        final TextView faqTextView = (TextView) objects[19];
        final TextView termsTextView = (TextView) objects[20];
        final TextView privacyTextView = (TextView) objects[21];
        final TextView DMCATextView = (TextView) objects[22];
        final ImageView arrowImageView4 = (ImageView) objects[8];

        final LinearLayout rootView = (LinearLayout) objects[0];
        rootView.setTag(null);

        setRootTag(view);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
