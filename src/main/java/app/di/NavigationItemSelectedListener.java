/*
 * One listener type for both the navigation drawer and the bottom bar, chosen by mode: 0 handles
 * drawer selections and any other value handles bottom bar ones. Both forward to
 * MainActivity.onNavDestinationSelected and return its result as whether the selection was
 * handled. The drawer passes true and the bottom bar passes false.
 */
package app.di;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.sysazo.local.sysazo.MainActivity;

import com.google.android.material.navigation.NavigationBarView;

public final class NavigationItemSelectedListener
        implements NavigationView.OnNavigationItemSelectedListener, NavigationBarView.OnItemSelectedListener {

    public final MainActivity activity;

    public final int mode;

    public NavigationItemSelectedListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                return onDrawerItemSelected(this.activity, menuItem);
            default:
                return onBottomItemSelected(this.activity, menuItem);
        }
    }

    // The drawer is closed before navigating to the selected destination.
    private static boolean onDrawerItemSelected(MainActivity mainActivity, MenuItem menuItem) {
        MainActivity.Companion companion = MainActivity.Companion;
        mainActivity.getBinding().drawerLayout.close();
        return mainActivity.onNavDestinationSelected(menuItem, true);
    }

    private static boolean onBottomItemSelected(MainActivity mainActivity, MenuItem menuItem) {
        MainActivity.Companion companion = MainActivity.Companion;
        return mainActivity.onNavDestinationSelected(menuItem, false);
    }
}
