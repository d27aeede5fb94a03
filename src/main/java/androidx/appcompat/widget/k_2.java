package androidx.appcompat.widget;

import android.view.View;

import com.sysabex.citizen.R;

/**
 * The project's view binding of app_bar_navs (the app bar included in activity_navs), under the
 * name NavsActivity's binding gives it: the toolbar.
 */
public final class k_2 {
    public final Toolbar toolbar;

    public k_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static k_2 bind(View root) {
        return new k_2(root.findViewById(R.id.toolbar));
    }
}
