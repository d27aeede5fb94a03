/*
 * Drawer menu click handler for NavsActivity. It closes the start drawer when it is open and then
 * launches an ACTION_VIEW intent for a fixed web address, leaving the choice of viewer app to the
 * system.
 */
package app.carwash.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sysabex.citizen.ui.NavsActivity;

public final class NavsWebMenuListener implements MenuItem.OnMenuItemClickListener {
    public final DrawerLayout drawerLayout;
    public final NavsActivity activity;

    public NavsWebMenuListener(DrawerLayout drawerLayout, NavsActivity navsActivity) {
        this.drawerLayout = drawerLayout;
        this.activity = navsActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The drawer is checked and closed first, so it is not still showing when the user comes
        // back.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawers();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://google.com"));
        this.activity.startActivity(intent);
        // True tells the menu that the click was handled here.
        return true;
    }
}
