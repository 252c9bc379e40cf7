/*
 * Keeps final references to the views of a panel layout: eight LinearLayouts, an ImageView and a
 * TextView. The constructor passes the outer view to AttachAwareView with 0 and null, then assigns
 * each child to a public field once. LinearPanelBindingImpl looks the children up and supplies
 * them in the constructor's parameter order.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.AttachAwareView;

public abstract class LinearPanelBinding extends AttachAwareView {
    public final LinearLayout adContainer;
    public final LinearLayout header;
    public final ImageView image;
    public final TextView subTitle;
    public final LinearLayout boxes;
    public final LinearLayout fullScreen;
    public final LinearLayout columns;
    public final LinearLayout grid;
    public final LinearLayout title;
    public final LinearLayout caption;

    public LinearPanelBinding(View view,
                              LinearLayout rowsContainer,
                              LinearLayout headerContainer,
                              ImageView iconView,
                              LinearLayout boxesContainer,
                              LinearLayout fullscreenContainer,
                              LinearLayout columnsContainer,
                              TextView subtitleView,
                              LinearLayout gridContainer,
                              LinearLayout leftDrawer,
                              LinearLayout rightDrawer) {
        super(view, 0, null);
        this.adContainer = rowsContainer;
        this.header = headerContainer;
        this.image = iconView;
        this.boxes = boxesContainer;
        this.fullScreen = fullscreenContainer;
        this.columns = columnsContainer;
        this.subTitle = subtitleView;
        this.grid = gridContainer;
        // Several field names differ from their parameters: adContainer comes from rowsContainer,
        // title from leftDrawer and caption from rightDrawer. When changing call sites, match
        // arguments by position.
        this.title = leftDrawer;
        this.caption = rightDrawer;
    }
}
