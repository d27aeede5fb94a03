/*
 * Builds the drawer screen from the inflated layout, wires the toolbar toggle, the drawer items
 * and the log-out button, then puts the first fragment in the content container. Every content
 * change goes through show, which replaces the container's fragment. Only the profile is stacked,
 * so popping the whole back stack lands back on home. The fragment manager's back stack is the
 * only state that the drawer listener and show share. The nested Condition and LogoutAction are
 * Kotlin function objects: one answers whether to keep the splash up, the other runs on the
 * log-out confirm.
 */
package com.sysabex.citizen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.sysabex.citizen.R;
import com.sysabex.citizen.data.PrefManager;

import app.carwash.listeners.ClickDispatcher;
import app.carwash.listeners.NavsKeepOnScreenCondition;
import app.carwash.listeners.NavsGoogleMenuListener;
import app.carwash.listeners.NavsWebMenuListener;
import app.databinding.AppBarNavsBinding;
import app.databinding.PolygonSplitter;
import app.session.UserHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The home screen: a drawer host whose container shows HomeFragment first and the profile from the
 * drawer; the drawer also holds the two web links and the log-out button.
 */
public final class NavsActivity extends AppCompatActivity {
    /**
     * The screen's binding: (drawer root, app bar include, log-out button, drawer, navigation view)
     * in owner, indices, leftBounds, points and rightBounds.
     */
    public PolygonSplitter binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen has to be installed before super.onCreate, or the system splash theme
        // is not handed over correctly.
        SplashScreen.installSplashScreen(this).setKeepOnScreenCondition(new NavsKeepOnScreenCondition());
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and its root is the DrawerLayout passed as the
        // binding's owner.
        View root = getLayoutInflater().inflate(R.layout.activity_navs, null);
        binding = new PolygonSplitter((DrawerLayout) root, AppBarNavsBinding.bind(root.findViewById(R.id.app_bar_navs)),
                root.findViewById(R.id.btn_logout), root.findViewById(R.id.drawer_layout),
                root.findViewById(R.id.nav_view));
        setContentView(root);
        DrawerLayout drawerLayout = getDrawerLayout();
        AppBarNavsBinding appBar = (AppBarNavsBinding) binding.indices;
        setSupportActionBar(appBar.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, appBar.toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // syncState draws the toggle's indicator to match the drawer's current open or closed
        // state; otherwise nothing is drawn until the drawer first moves.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) binding.rightBounds;
        // A menu item's own click listener runs before the navigation listener and, if it returns
        // true, consumes the click, so these two items skip the fragment switching below.
        navigationView.getMenu().findItem(R.id.nav_google)
                .setOnMenuItemClickListener(new NavsGoogleMenuListener(drawerLayout, this));
        navigationView.getMenu().findItem(R.id.nav_web)
                .setOnMenuItemClickListener(new NavsWebMenuListener(drawerLayout, this));
        navigationView.setNavigationItemSelectedListener(item -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            FragmentManager fragments = getSupportFragmentManager();
            // Every item other than the profile means home. popBackStack with a null name and
            // INCLUSIVE pops every stacked entry, e.g. a shown profile, leaving the unstacked
            // home.
            if (item.getItemId() != R.id.nav_profile) {
                // home is the container's first screen: going back to it drops what was opened over it
                fragments.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (!(fragments.findFragmentById(R.id.nav_host_fragment_content_navs) instanceof ProfileFragment)) {
                // This is skipped when the container already shows a profile, so repeated taps do
                // not stack copies that Back would have to walk through.
                show(new ProfileFragment(), true);
            }
            // Returning true marks the tap as handled, and the item is shown as selected.
            return true;
        });
        ((AppCompatButton) binding.leftBounds).setOnClickListener(new ClickDispatcher(2, this));

        // On recreation the fragment manager restores the container itself, so adding home again
        // would put a second copy over it.
        if (savedInstanceState == null) {
            // Home stays off the back stack, so Back with nothing stacked leaves the activity.
            show(new HomeFragment(), false);
        }
    }

    public DrawerLayout getDrawerLayout() {
        return (DrawerLayout) binding.points;
    }

    /** Puts the fragment in the content container; the profile goes on the back stack, so Back returns home. */
    private void show(Fragment fragment, boolean addToBackStack) {
        // replace removes whatever fragment the container holds before adding the new one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_content_navs, fragment);
        if (addToBackStack) {
            // The entry has a null name, which is what the drawer's popBackStack(null, INCLUSIVE)
            // clears.
            transaction.addToBackStack(null);
        }
        // commit runs the transaction later on the main thread, and it throws if called after the
        // activity's state has been saved.
        transaction.commit();
    }

    /** Keeps the system splash on screen while true; the home screen has nothing to wait for. */
    public static final class Condition extends Lambda<Boolean> implements Function0<Boolean> {
        public static final Condition INSTANCE = new Condition();

        public Condition() {
            // The Kotlin Lambda base takes the function's arity: zero arguments here.
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // With false, the splash is released on the first frame.
            return Boolean.FALSE;
        }
    }

    /** The log-out confirm's "yes": forgets the stored user and its info, then returns to login. */
    public static final class LogoutAction extends Lambda<Unit> implements Function1<AlertDialog, Unit> {
        public final NavsActivity activity;

        public LogoutAction(NavsActivity activity) {
            // The arity is one, for the dialog argument.
            super(1);
            this.activity = activity;
        }

        @Override
        public final Unit invoke(AlertDialog dialog) {
            dialog.dismiss();
            // commit writes synchronously, so both keys are gone from the stored preferences
            // before the next line runs.
            PrefManager.prefs.edit().remove("user").remove("userInfo").commit();
            UserHolder.load();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK clears the whole task, so Back from login cannot reach any
            // signed-in screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
            return Unit.INSTANCE;
        }
    }
}
