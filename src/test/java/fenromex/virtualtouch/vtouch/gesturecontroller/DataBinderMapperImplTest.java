/*
 * Checks that the app's data-binding mapper binds the home and splash layouts to views found
 * inside them, and refuses a root view inflated from a different layout.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.DataBinderHolder;
import app.layout.bindings.ListItemBaseBinding;
import app.layout.bindings.ProgressItemBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private View inflate(int layout) {
        // Inflating through the app theme lets the layouts' theme attributes resolve. With a null
        // parent, inflate returns the layout's own root view.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context).inflate(layout, null);
    }

    @Test
    public void bindsTheMappedViewsAndRefusesAnotherLayoutsRoot() {
        View home = inflate(R.layout.activity_home);
        // The home layout maps to ListItemBaseBinding. Each field must be the very view carrying
        // the matching id, and a field name may differ from its id, as banner_count and vip_entry
        // show.
        ListItemBaseBinding binding = (ListItemBaseBinding) DataBinderHolder.mapper.getDataBinder(R.layout.activity_home, home);
        assertSame(home.findViewById(R.id.permission_banner), binding.permissionBanner);
        assertSame(home.findViewById(R.id.banner_count), binding.permissionCountText);
        assertSame(home.findViewById(R.id.start_stop_image), binding.startStopImage);
        assertSame(home.findViewById(R.id.vip_entry), binding.stopStartLayout);
        // The mapper also stores the binding as the root view's tag under the dataBinding id.
        assertSame(binding, home.getTag(R.id.dataBinding));

        View splash = inflate(R.layout.activity_splash);
        ProgressItemBinding splashBinding = (ProgressItemBinding) DataBinderHolder.mapper.getDataBinder(R.layout.activity_splash, splash);
        assertSame(splash.findViewById(R.id.ad_container), splashBinding.container);

        // A splash root passed with the home layout's id must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DataBinderHolder.mapper.getDataBinder(R.layout.activity_home, inflate(R.layout.activity_splash)));
    }
}
