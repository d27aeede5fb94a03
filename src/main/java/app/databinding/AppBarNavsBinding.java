/*
 * Finds the toolbar by id under the given root and keeps it in a new binding; if no view has that
 * id, the field is null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.sysabex.citizen.R;

/** The view binding of app_bar_navs (the app bar included in activity_navs): the toolbar. */
public final class AppBarNavsBinding {
    public final Toolbar toolbar;

    public AppBarNavsBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static AppBarNavsBinding bind(View root) {
        return new AppBarNavsBinding(root.findViewById(R.id.toolbar));
    }
}
