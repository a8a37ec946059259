/*
 * Adjusts the toolbar each time a non-dialog fragment's view is created. It shows or hides the
 * activity's toolbar according to the fragment type, picks which toolbar becomes the support
 * action bar, and wires that toolbar to the activity's NavController with the given
 * AppBarConfiguration. It reads the activity's binding and navController, so both must be usable
 * when fragment views appear.
 */
package app.widget2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.sysazo.local.sysazo.R;

import congestion.ui.CongestionMarker;
import congestion.ui.MapTopObserverHost;
import congestion.ui.UiMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarVisibilityCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final WidgetConfigActivity activity;
    public final AppBarConfiguration appBarConfiguration;

    public ToolbarVisibilityCallback(WidgetConfigActivity widgetConfigActivity, AppBarConfiguration appBarConfiguration) {
        this.activity = widgetConfigActivity;
        this.appBarConfiguration = appBarConfiguration;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        // Dialog fragments leave the toolbar exactly as it was.
        if (fragment instanceof DialogFragment) {
            return;
        }
        Toolbar toolbar = WidgetConfigActivity.getBinding(this.activity).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // MapTopObserverHost and UiMarker fragments hide
        // the activity toolbar.
        toolbar.setVisibility(fragment instanceof MapTopObserverHost || fragment instanceof UiMarker ? View.GONE : View.VISIBLE);
        Toolbar bindingToolbar = WidgetConfigActivity.getBinding(this.activity).toolbar;
        Intrinsics.checkNotNullExpressionValue(bindingToolbar, "binding.toolbar");
        // Use the activity toolbar while it is shown, otherwise the fragment's own one if it has it.
        Toolbar actionBarToolbar;
        // The visibility was set just above, so this branch is taken exactly when the fragment is
        // neither a MapTopObserverHost nor a UiMarker. A UiMarker fragment falls through to its
        // own view's toolbar, and a MapTopObserverHost that is not a UiMarker gets none.
        if (bindingToolbar.getVisibility() == View.VISIBLE) {
            actionBarToolbar = WidgetConfigActivity.getBinding(this.activity).toolbar;
        } else if (fragment instanceof UiMarker) {
            // May be null if the fragment's view has no view with this id; with no toolbar chosen,
            // the action bar and navigation setup stay as they were.
            actionBarToolbar = (Toolbar) v.findViewById(R.id.toolbar);
        } else {
            actionBarToolbar = null;
        }
        if (actionBarToolbar != null) {
            this.activity.setSupportActionBar(actionBarToolbar);
            NavController navController = this.activity.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavigationUI.setupWithNavController(actionBarToolbar, navController, this.appBarConfiguration);
            if (fragment instanceof CongestionMarker) {
                // Applied after setupWithNavController, so it comes after whatever icon that setup
                // puts on the toolbar.
                actionBarToolbar.setNavigationIcon(R.drawable.ic_cross);
            }
        }
    }
}
