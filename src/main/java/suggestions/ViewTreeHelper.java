/*
 * Walks a view tree depth first to collect its clickable views, and reads a view's text. Neither
 * method changes any view.
 */
package suggestions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Walks a view tree: its clickable views, and a view's text. */
public final class ViewTreeHelper {
    public static List<View> clickableViews(View view) {
        List<View> views = new ArrayList<>();
        // A view is listed before its descendants. For a clickable group that holds a clickable
        // button, the result is [group, button].
        if (view.isClickable()) views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(clickableViews(group.getChildAt(i)));
            }
        }
        return views;
    }

    /** A TextView's text, else "". */
    public static String textOf(View view) {
        // Any view that isn't a TextView, and a TextView whose text is null, both give "".
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null) return text.toString();
        }
        return "";
    }
}
