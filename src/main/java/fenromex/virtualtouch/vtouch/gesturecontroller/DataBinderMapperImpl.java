/*
 * Maps inflated layout views to their data-binding objects. getDataBinder looks the layout id up
 * in LAYOUT_IDS to get a kind from 1 to 14 and requires the view to carry a tag. It then builds
 * that kind's binding class only if the tag equals the expected "layout/<name>_0" string, so an
 * unknown id yields null and a wrong tag throws. getDataBinderForViews and getDependencies supply
 * no bindings or dependencies of their own.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import app.broadcast.core.TimeProvider;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.layout.bindings.ConstraintItemBinding;
import app.layout.bindings.ImageCardBinding;
import app.layout.bindings.GestureScreenBinding;
import app.layout.bindings.RelativeItemBinding;
import app.layout.bindings.ConstraintHeaderBindingImpl;
import app.layout.bindings.ImageRowBindingImpl;
import app.layout.bindings.LinearPanelBindingImpl;
import app.layout.bindings.ConstraintGridBindingImpl;
import app.layout.bindings.ProgressItemBindingImpl;
import app.layout.bindings.CardItemBinding;
import app.layout.bindings.ContentBindingImpl;
import app.layout.bindings.CoordinatorLayoutBinding;
import app.layout.bindings.ListItemBinding;
import app.layout.bindings.ListItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DataBinderMapper;
import app.databinding.AttachAwareView;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> binding kind handled in getDataBinder.
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // Capacity 14 matches the fourteen entries, and each kind from 1 to 14 appears once and
        // has its own case in getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(14);
        LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(2131558445, 1);
        sparseIntArray.put(2131558448, 2);
        sparseIntArray.put(2131558449, 3);
        sparseIntArray.put(2131558450, 4);
        sparseIntArray.put(2131558451, 5);
        sparseIntArray.put(2131558453, 6);
        sparseIntArray.put(2131558454, 7);
        sparseIntArray.put(2131558455, 8);
        sparseIntArray.put(2131558458, 9);
        sparseIntArray.put(2131558459, 10);
        sparseIntArray.put(2131558460, 11);
        sparseIntArray.put(2131558461, 12);
        sparseIntArray.put(2131558462, 13);
        sparseIntArray.put(2131558499, 14);
    }

    @Override
    public final List getDependencies() {
        // A fresh empty list on every call: the capacity of 1 adds no element, so size() is 0.
        ArrayList arrayList = new ArrayList(1);
        return arrayList;
    }

    @Override
    public final AttachAwareView getDataBinder(int i, View view) {
        // SparseIntArray.get returns 0 for a missing key, so an id absent from the table falls
        // into the i2 <= 0 branch and returns null before the tag is even read.
        int i2 = LAYOUT_IDS.get(i);
        if (i2 <= 0) {
            return null;
        }
        // A known layout whose view has no tag throws here instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i2) {
            case 1:
                // Example: id 2131558445 maps to kind 1, so a view tagged
                // "layout/activity_accessibility_service_api_0" gets a ConstraintItemBinding. Any
                // other tag, say "layout/activity_gesture_0", throws IllegalArgumentException,
                // with the message built from the received tag and this case's prefix.
                if ("layout/activity_accessibility_service_api_0".equals(tag)) {
                    return new ConstraintItemBinding(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_accessibility_service_api is invalid. Received: "));
            case 2:
                if ("layout/activity_gesture_0".equals(tag)) {
                    return new ImageCardBinding(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_gesture is invalid. Received: "));
            case 3:
                if ("layout/activity_guiding_0".equals(tag)) {
                    return new GestureScreenBinding(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_guiding is invalid. Received: "));
            case 4:
                if ("layout/activity_home_0".equals(tag)) {
                    // mapBindings fills a 16-slot array using ListItemBinding.viewIds, and the
                    // constructor reads slots between 0 and 15 and casts each to the widget type
                    // it expects. A layout whose views differ in type would therefore fail with
                    // ClassCastException.
                    Object[] mapBindings = AttachAwareView.mapBindings(view, 16, ListItemBinding.viewIds);
                    ListItemBinding listItemBindingImpl = new ListItemBinding(view, (LinearLayout) mapBindings[15], (LottieAnimationView) mapBindings[7], (TextView) mapBindings[12], (TextView) mapBindings[11], (ImageView) mapBindings[14], (ConstraintLayout) mapBindings[0], (ConstraintLayout) mapBindings[9], (TextView) mapBindings[2], (TextView) mapBindings[4], (TextView) mapBindings[6], (TextView) mapBindings[8], (TextView) mapBindings[5]);
                    // The flags start at -1 while the tags are set and are reset to 1 under the
                    // binding's lock before invalidateAll.
                    listItemBindingImpl.dirtyFlags = -1;
                    // Clears the tag on the binding's root. If that root is the view passed in, a
                    // second getDataBinder call on it would throw the missing-tag
                    // RuntimeException.
                    listItemBindingImpl.root.setTag(null);
                    // 2131362047 is the view tag key under which the binding is stored
                    view.setTag(2131362047, listItemBindingImpl);
                    // Synchronizing on the binding makes the write of 1 visible to any thread that
                    // reads dirtyFlags while holding the same lock.
                    synchronized (listItemBindingImpl) {
                        listItemBindingImpl.dirtyFlags = 1;
                    }
                    listItemBindingImpl.invalidateAll();
                    return listItemBindingImpl;
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_home is invalid. Received: "));
            case 5:
                if ("layout/activity_how_it_work_0".equals(tag)) {
                    // Same sequence as activity_home, but with a 27-slot array. Only slots 0, 2,
                    // 6, 15, 21 and 26 are passed to CardItemBinding, and slot 6 is taken as a
                    // plain View.
                    Object[] mapBindings2 = AttachAwareView.mapBindings(view, 27, CardItemBinding.viewIds);
                    CardItemBinding cardItemBindingImpl = new CardItemBinding(view, (ImageView) mapBindings2[2], (ConstraintLayout) mapBindings2[0], (TextView) mapBindings2[15], (TextView) mapBindings2[21], (TextView) mapBindings2[26], (View) mapBindings2[6]);
                    cardItemBindingImpl.dirtyFlags = -1;
                    cardItemBindingImpl.root.setTag(null);
                    view.setTag(2131362047, cardItemBindingImpl);
                    synchronized (cardItemBindingImpl) {
                        cardItemBindingImpl.dirtyFlags = 1;
                    }
                    cardItemBindingImpl.invalidateAll();
                    return cardItemBindingImpl;
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_how_it_work is invalid. Received: "));
            case 6:
                if ("layout/activity_main_0".equals(tag)) {
                    return new RelativeItemBinding(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_main is invalid. Received: "));
            case 7:
                if ("layout/activity_permissions_0".equals(tag)) {
                    return new ConstraintHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_permissions is invalid. Received: "));
            case 8:
                if ("layout/activity_permissions_list_0".equals(tag)) {
                    return new ImageRowBindingImpl(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_permissions_list is invalid. Received: "));
            case 9:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new LinearPanelBindingImpl(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_setting is invalid. Received: "));
            case 10:
                if ("layout/activity_sliding_0".equals(tag)) {
                    return new ConstraintGridBindingImpl(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_sliding is invalid. Received: "));
            case 11:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ProgressItemBindingImpl(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_splash is invalid. Received: "));
            case 12:
                if ("layout/activity_supported_apps_0".equals(tag)) {
                    // This layout is bound by ListItemBindingImpl, so the layout and class names
                    // do not line up here.
                    return new ListItemBindingImpl(view);
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_supported_apps is invalid. Received: "));
            case 13:
                if ("layout/activity_upgrade_z_0".equals(tag)) {
                    // Unlike the other mapped cases, slot 0 of the array is cast and cleared
                    // directly, and setRootTag replaces view.setTag with the binding key. The
                    // binding itself is built without any of the mapped views.
                    Object[] mapBindings3 = AttachAwareView.mapBindings(view, 32, ContentBindingImpl.viewIds);
                    ContentBindingImpl contentBindingImpl = new ContentBindingImpl(view, 0, null);
                    contentBindingImpl.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings3[0]).setTag(null);
                    contentBindingImpl.setRootTag(view);
                    synchronized (contentBindingImpl) {
                        contentBindingImpl.dirtyFlags = 1;
                    }
                    contentBindingImpl.invalidateAll();
                    return contentBindingImpl;
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for activity_upgrade_z is invalid. Received: "));
            case 14:
                if ("layout/fragment_camera_0".equals(tag)) {
                    // Three-slot array, of which only slot 0, the CoordinatorLayout, reaches the
                    // binding.
                    Object[] mapBindings4 = AttachAwareView.mapBindings(view, 3, CoordinatorLayoutBinding.viewIds);
                    CoordinatorLayoutBinding coordinatorLayoutBindingImpl = new CoordinatorLayoutBinding(view, (CoordinatorLayout) mapBindings4[0]);
                    coordinatorLayoutBindingImpl.dirtyFlags = -1;
                    coordinatorLayoutBindingImpl.root.setTag(null);
                    view.setTag(2131362047, coordinatorLayoutBindingImpl);
                    synchronized (coordinatorLayoutBindingImpl) {
                        coordinatorLayoutBindingImpl.dirtyFlags = 1;
                    }
                    coordinatorLayoutBindingImpl.invalidateAll();
                    return coordinatorLayoutBindingImpl;
                }
                throw new IllegalArgumentException(TimeProvider.messageWithTag(tag, "The tag for fragment_camera is invalid. Received: "));
            // Every kind in the table has a case, so this runs only if LAYOUT_IDS gains a value
            // above 14 without a matching case.
            default:
                return null;
        }
    }

    @Override
    public final AttachAwareView getDataBinderForViews(View[] viewArr, int i) {
        // Only the first view is checked. An empty array, an unknown layout id or a tagged first
        // view all return null, and only a known id with an untagged first view throws. The length
        // check also keeps viewArr[0] from being read on an empty array.
        if (!(viewArr.length == 0) && LAYOUT_IDS.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
