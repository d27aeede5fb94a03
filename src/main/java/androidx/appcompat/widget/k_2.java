package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sysabex.citizen.R;

/**
 * The project's view binding of app_bar_navs (the app bar included in activity_navs), under the
 * name NavsActivity's binding gives it: the toolbar and the container the screens are shown in.
 */
public final class k_2 {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout navHostFragmentContentNavs;

    public k_2(LinearLayout rootView, Toolbar toolbar, FrameLayout navHostFragmentContentNavs) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.navHostFragmentContentNavs = navHostFragmentContentNavs;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static k_2 bind(View root) {
        return new k_2((LinearLayout) root, root.findViewById(R.id.toolbar),
                root.findViewById(R.id.nav_host_fragment_content_navs));
    }
}
