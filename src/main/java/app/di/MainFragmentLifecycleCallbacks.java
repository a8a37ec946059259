/*
 * Adapts MainActivity's shared chrome to whichever fragment comes up, as fragment lifecycle
 * callbacks bound to one activity. On resume, screens that provide an analytics screen token are
 * tracked. On view creation, a non-dialog fragment gets these steps in order: shared toolbar
 * visibility, a choice of toolbar to wire (the shared one, the fragment's own, or none),
 * navigation setup with drawer and back handling, dress restyling and long-press menus, and
 * finally map container visibility. The activity's binding and navController are read on each
 * call, so navController must be assigned before a fragment whose view gets a toolbar is created.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ViewGroupKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustScreenProvider;
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.navigation.NavDestination;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavHostController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;
import app.map.control.ShowMapFragment;
import congestion.ui.CongestionMarker;
import congestion.ui.MapTopObserverHost;
import congestion.ui.MenuHandler;
import markers.TopLevelScreen;
import congestion.ui.UiMarker;
import app.combine.FlowExtKt;

public final class MainFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Activity whose binding, view models and navigation controller every callback reads; it is
     * held for this object's whole lifetime.
     */
    public final MainActivity activity;

    public MainFragmentLifecycleCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        MainActivity activity = this.activity;
        // Fragments not implementing AdjustScreenProvider are ignored. The others are tracked on
        // every resume, so coming back to a screen reports it again.
        if (fragment instanceof AdjustScreenProvider) {
            MainActivity.Companion companion = MainActivity.Companion;
            MainActivityViewModel viewModel = activity.getViewModel();
            AdjustToken.Screen screen = ((AdjustScreenProvider) fragment).getAdjustScreen();
            viewModel.analyticsUseCase.trackAdjustToken(screen);
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, final View view, Bundle savedInstanceState) {
        boolean hidesMainToolbar;
        boolean mainToolbarVisible;
        Set topLevelDestinationIds;
        Toolbar toolBar;
        String str;
        View menuView;
        View child;
        final MainActivity activity = this.activity;
        // Anonymous and local classes give a null simple name, so an empty string is logged as the
        // crash-report breadcrumb instead.
        String simpleName = Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName();
        FirebaseCrashlytics.getInstance().log(simpleName != null ? simpleName : "");
        // Dialogs leave toolbar, navigation and map visibility as the screen behind them set it.
        // Even the map toggling at the end is skipped.
        if (fragment instanceof DialogFragment) {
            return;
        }
        MainActivity.Companion companion = MainActivity.Companion;
        View toolbarView = activity.getBinding().toolbar;
        // These screens either show no toolbar or bring their own one in the layout.
        if ((fragment instanceof MapTopObserverHost) || (fragment instanceof UiMarker)) {
            hidesMainToolbar = true;
        } else {
            hidesMainToolbar = false;
        }
        toolbarView.setVisibility(hidesMainToolbar ? View.GONE : View.VISIBLE);
        View shownToolbarView = activity.getBinding().toolbar;
        // Reads back the toolbar that was just updated, so this is true exactly when
        // hidesMainToolbar is false.
        if (shownToolbarView.getVisibility() == View.VISIBLE) {
            mainToolbarVisible = true;
        } else {
            mainToolbarVisible = false;
        }
        // Example: a UiMarker fragment hides the shared toolbar and uses the R.id.toolbar in its
        // own layout. A MapTopObserverHost that is not a UiMarker wires no toolbar and goes
        // straight to the map toggling.
        if (mainToolbarVisible) {
            toolBar = activity.getBinding().toolbar;
        } else if (fragment instanceof UiMarker) {
            // findViewById returns null when the layout has no such view, and that skips all the
            // toolbar wiring below.
            toolBar = (Toolbar) view.findViewById(R.id.toolbar);
        } else {
            toolBar = null;
        }
        if (toolBar != null) {
            // For a top-level screen, only its current destination counts as top level, so the
            // navigation button opens the drawer there. Every other screen passes an empty set and
            // gets the back behaviour.
            if (fragment instanceof TopLevelScreen) {
                NavHostController controller = activity.navController;
                if (controller != null) {
                    NavDestination current = controller.getCurrentDestination();
                    Set singletonSet;
                    if (current != null) {
                        // Example: a current destination with id 7 gives the set {7}, and no
                        // current destination gives the empty set.
                        singletonSet = SetsKt.setOf(current.getId());
                    } else {
                        singletonSet = null;
                    }
                    if (singletonSet == null) {
                        singletonSet = EmptySet.INSTANCE;
                    }
                    topLevelDestinationIds = singletonSet;
                } else {
                    // navController must be assigned before a top-level fragment with a toolbar
                    // creates its view; otherwise this throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            } else {
                topLevelDestinationIds = EmptySet.INSTANCE;
            }
            // Each view creation installs the chosen toolbar as the action bar, replacing the one
            // set for the previous fragment.
            activity.setSupportActionBar(toolBar);
            NavHostController action = activity.navController;
            if (action != null) {
                DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                // The ids are copied into a fresh HashSet, so the configuration never holds the
                // shared EmptySet instance.
                Set<Integer> topLevelDestinations = new HashSet<>();
                topLevelDestinations.addAll(topLevelDestinationIds);
                // The fallback listener returns false, so an up action the controller cannot
                // handle is reported as not handled.
                NavigationUI.setupWithNavController(toolBar, action, new AppBarConfiguration.Builder(topLevelDestinations)
                        .setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener(() -> false).build());
                // Set after setupWithController, so this listener replaces the navigation click
                // listener installed there.
                // A top-level screen opens the drawer; any other screen goes back through the
                // activity, so the fragments' back handlers see the tap.
                toolBar.setNavigationOnClickListener(v -> {
                    NavDestination current = action.getCurrentDestination();
                    if (current != null && topLevelDestinations.contains(current.getId())) {
                        drawerLayout.openDrawer(GravityCompat.START);
                    } else {
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                });
                // CongestionMarker screens show a cross in place of the icon chosen during setup.
                if (fragment instanceof CongestionMarker) {
                    toolBar.setNavigationIcon(R.drawable.ic_cross);
                }
                // MenuHandler fragments keep their toolbar style and skip observing the dress
                // state.
                if (!(fragment instanceof MenuHandler)) {
                    // drop(..., 1) skips the first value the dress state flow emits. Observation
                    // is tied to the fragment as lifecycle owner; each state restyles the toolbar.
                    FlowExtKt.observeInFragment(FlowKt.drop(FlowLiveDataConversions.asFlow(activity.getDressViewModel().dressState), 1), fragment, new ToolbarDressThemeHandler(toolBar, activity));
                }
                // Long-press menus go only to screens that are neither top level nor congestion
                // screens. Both listeners get the fragment's qualified class name, or an empty
                // string when Kotlin reports none, as for anonymous classes.
                if (!(fragment instanceof TopLevelScreen) && !(fragment instanceof CongestionMarker)) {
                    MainActivity owner = activity;
                    String qualifiedName = Reflection.getOrCreateKotlinClass(fragment.getClass()).getQualifiedName();
                    if (qualifiedName == null) {
                        str = "";
                    } else {
                        str = qualifiedName;
                    }
                    toolBar.setOnLongClickListener(new SetupLongClickMenuListener(owner, toolBar, str));
                    // Stops at the first direct ActionMenuView child. A toolbar without one gets
                    // only the toolbar-level long-press listener.
                    Iterator<View> it = ViewGroupKt.getChildren(toolBar).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            menuView = null;
                            break;
                        }
                        child = it.next();
                        if (child instanceof ActionMenuView) {
                            menuView = child;
                            break;
                        }
                    }
                    if (menuView != null) {
                        // The alternative listener takes the same activity, toolbar and class name
                        // as the toolbar's own listener.
                        menuView.setOnLongClickListener(new SetupLongClickMenuListenerAlt(owner, toolBar, str));
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
        boolean showsMap;
        // This runs even when no toolbar was wired. Map container and map parts are shown only for
        // map screens (ShowMapFragment) and hidden for all others.
        if (fragment instanceof ShowMapFragment) {
            showsMap = true;
        } else {
            showsMap = false;
        }
        // The binding keeps the R.id.mapContainer view in its navHostFragment field.
        View mapContainer = activity.getBinding().navHostFragment;
        mapContainer.setVisibility(showsMap ? View.VISIBLE : View.GONE);
        View mapPartsContainer = activity.getBinding().mapPartsContainer;
        // Both containers always get the same visibility, so they appear and disappear together.
        mapPartsContainer.setVisibility(showsMap ? View.VISIBLE : View.GONE);
    }
}
