/*
 * Abstract base for the main activity binding. It keeps final references to the navigation,
 * container and toolbar views, declares the view model setter, and reserves no observable field
 * slots.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.sysazo.local.sysazo.MainActivityViewModel;

public abstract class MainActivityBindingBase extends ViewDataBinding
{

    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView mapPartsContainer;
    public final NavigationView navigationView;
    public final FragmentContainerView navHostFragment;
    public final Toolbar toolbar;

    /**
     * The arguments come in a different order from the fields: mapContainerView is stored in
     * navHostFragment and partsContainerView in mapPartsContainer, so callers must pass views in
     * this parameter order.
     */
    public MainActivityBindingBase(Object obj, View view, BottomNavigationView bottomnavigationview, DrawerLayout drawerlayout, CoordinatorLayout coordinatorlayout, FragmentContainerView mapContainerView, FragmentContainerView partsContainerView, NavigationView navigationview, Toolbar toolbarView)
    {
        super(obj, view, 0);
        bottomNavigation = bottomnavigationview;
        drawerLayout = drawerlayout;
        coordinatorLayout = coordinatorlayout;
        navHostFragment = mapContainerView;
        mapPartsContainer = partsContainerView;
        navigationView = navigationview;
        toolbar = toolbarView;
    }

    public abstract void setViewModel(MainActivityViewModel mainactivityviewmodel);
}
