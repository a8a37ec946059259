package app.di;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;

import coroutines.CoroutineLauncher;
import navigation.FloatingDestination;
import navigation.GraphNode;
import navigation.NavigationController;

/**
 * Mode 0 shows or hides the bottom navigation; any other mode updates which bottom item is
 * checked.
 */
public final class NavDestinationChangedListener
        implements NavigationController.DestinationChangeListener {

    public final MainActivity activity;

    public final int mode;

    public NavDestinationChangedListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, GraphNode graphNode, Bundle bundle) {
        switch (this.mode) {
            case 0:
                updateBottomNavigationVisibility(this.activity, graphNode);
                return;
            default:
                updateCheckedMenuItem(this.activity, graphNode);
                return;
        }
    }

    private static void updateBottomNavigationVisibility(MainActivity mainActivity, GraphNode graphNode) {
        MainActivity.Companion companion = MainActivity.Companion;
        // Floating destinations leave the bottom bar as it is. Other destinations show it only
        // when their id is in the activity's top-level set.
        if (!(graphNode instanceof FloatingDestination)) {
            View view = mainActivity.getBinding().bottomNavigation;
            // 8 is View.GONE and 0 is View.VISIBLE.
            view.setVisibility(!MainActivity.topLevelDestinationIds.contains(Integer.valueOf(graphNode.id)) ? 8 : 0);
        }
    }

    private static void updateCheckedMenuItem(MainActivity mainActivity, GraphNode graphNode) {
        boolean matches;
        boolean found;
        MainActivity.Companion companion = MainActivity.Companion;
        Menu menu = mainActivity.getBinding().bottomNavigation.getMenu();
        int size = menu.size();
        // Each item is compared against the destination and all its ancestors. For example, with
        // destination 5 under graph 2 and items 2 and 7, only item 2 matches.
        for (int index = 0; index < size; index++) {
            MenuItem item = menu.getItem(index);
            int itemId = item.getItemId();
            // Walk up from the destination through its parents looking for the menu item's id.
            GraphNode node = graphNode;
            while (true) {
                if (node != null && node.id == itemId) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    found = true;
                    break;
                }
                // The walk stops at the root, whose parent is null. A null destination never
                // matches.
                if ((node != null ? node.parent : null) != null) {
                    node = node.parent;
                } else {
                    found = false;
                    break;
                }
            }
            // Every matching item is checked and launches its own task carrying its index. With
            // several matches, several tasks start.
            if (found) {
                item.setChecked(true);
                MainActivityViewModel mainViewModel = mainActivity.getMainViewModel();
                CoroutineLauncher.launch(androidx.activity.l_2.u(mainViewModel), null, 0, new BottomTabSelectedTask(mainViewModel, index, null), 3);
            }
        }
    }
}
