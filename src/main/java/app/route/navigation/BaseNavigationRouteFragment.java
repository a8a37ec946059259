/*
 * Adds Hilt wiring on top of ShowMapFragment for the navigation route screen. The component comes
 * from a lazily built FragmentComponentManager, and a FragmentContextWrapper replaces the host
 * context for getContext and for layout inflation. On the first attach, the component is cast to
 * NavigationRouteFragmentInjector and handed this fragment as a NavigationRouteFragment.
 * ViewModels are created through Hilt's fragment factory.
 */
package app.route.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.map.control.ShowMapFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseNavigationRouteFragment extends ShowMapFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Volatile, so a manager published inside the lock is seen fully by the unlocked check in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection, since onAttach(Context) and onAttach(Activity) may both
     * run for one attach.
     */
    public boolean injected = false;

    /**
     * The layout id is passed unchanged to ShowMapFragment.
     */
    public BaseNavigationRouteFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first caller builds the manager under componentLock, and
        // later callers return without locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and contextChecked is still false.
        // After an attach with the fix disabled, the cached wrapper keeps being returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NavigationRouteFragmentInjector) generatedComponent()).injectFragment((NavigationRouteFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped for this fragment instead of the plain inflater
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built only once. Keeping the first wrapper is what lets onAttach(Activity) compare a
        // later host against the first one.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Passes on a first attach, when the wrapper is null, or when the wrapper's activity is
        // the same one. Only a re-attach to a different activity fails.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        // Throws IllegalStateException with this message when the fragment is re-attached to
        // another activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NavigationRouteFragmentInjector) generatedComponent()).injectFragment((NavigationRouteFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models needing injection can be
        // built here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
