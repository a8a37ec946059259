/*
 * Serves two destination-change roles, chosen by mode. Mode 0 shows the bottom navigation only on
 * top-level destinations. Any other mode checks each bottom menu item whose id matches the new
 * destination or one of its parent graphs, and saves that item's index through the main view
 * model. Both paths read the activity's binding on every change.
 */
package app.di;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NavDestinationChangedListener
        implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    /**
     * Only 0 selects the visibility path; every other value selects menu checking.
     */
    public final int mode;

    public NavDestinationChangedListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination graphNode, Bundle bundle) {
        switch (this.mode) {
            case 0:
                updateBottomNavigationVisibility(this.activity, graphNode);
                return;
            default:
                updateCheckedMenuItem(this.activity, graphNode);
                return;
        }
    }

    private static void updateBottomNavigationVisibility(MainActivity mainActivity, NavDestination graphNode) {
        MainActivity.Companion companion = MainActivity.Companion;
        // Floating windows such as dialog destinations leave the bar as it was, so the screen
        // behind keeps its state.
        if (!(graphNode instanceof FloatingWindow)) {
            View view = mainActivity.getBinding().bottomNavigation;
            // Example: a destination whose id is in MainActivity.topLevelDestinationIds shows the
            // bar. Any other id hides it with GONE, which frees its layout space.
            view.setVisibility(!MainActivity.topLevelDestinationIds.contains(Integer.valueOf(graphNode.getId())) ? View.GONE : View.VISIBLE);
        }
    }

    private static void updateCheckedMenuItem(MainActivity mainActivity, NavDestination graphNode) {
        boolean matches;
        boolean found;
        MainActivity.Companion companion = MainActivity.Companion;
        Menu menu = mainActivity.getBinding().bottomNavigation.getMenu();
        int size = menu.size();
        for (int index = 0; index < size; index++) {
            MenuItem item = menu.getItem(index);
            int itemId = item.getItemId();
            // Walk up from the destination through its parents looking for the menu item's id.
            NavDestination node = graphNode;
            while (true) {
                if (node != null && node.getId() == itemId) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    found = true;
                    break;
                }
                // Stops after the root graph, whose parent is null. Example: a destination nested
                // in a graph whose id equals the item's id still checks that item.
                if ((node != null ? node.getParent() : null) != null) {
                    node = node.getParent();
                } else {
                    found = false;
                    break;
                }
            }
            if (found) {
                item.setChecked(true);
                MainActivityViewModel mainViewModel = mainActivity.getViewModel();
                // Copied into an effectively final local so the lambda can capture it.
                int selectedIndex = index;
                // The save runs in the view model's coroutine scope, so it outlives an activity
                // recreation but is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveBottomTabContinuationKt.saveBottomTab(mainViewModel, selectedIndex, continuation));
            }
        }
    }
}
