/*
 * Base fragment for each indoor-map image page. It inflates the
 * route_fragment_route_detail_indoor_map_image_page_item layout and connects the page to a Hilt
 * component. On attach it wraps the host context first and then calls injectPage at most once;
 * getContext and onGetLayoutInflater return the wrapped context. The FragmentComponentManager is
 * built lazily under componentLock, so every thread gets the same instance.
 */
package app.routedetail.indoor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RouteDetailIndoorMapImagePageBaseFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RouteDetailIndoorMapImagePageBaseFragment() {
        // Passing the layout to Fragment means the view is inflated without overriding
        // onCreateView. RouteDetailIndoorMapImagePageFragment then binds to that view.
        super(R.layout.route_fragment_route_detail_indoor_map_image_page_item);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock after the first creation. The inner recheck prevents a
        // second manager when two threads both pass the outer test.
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
        // Returns null only while there is no host context and contextInjected is false. Otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public final void ensureContextWrapper() {
        // The wrapper is created once and kept. contextInjected comes from FragmentGetContextFix,
        // evaluated on the same host context.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Setting injected before injecting keeps the other onAttach overload from repeating the
        // work.
        if (!this.injected) {
            this.injected = true;
            RouteDetailIndoorMapPageComponent routeDetailIndoorMapPageComponent = (RouteDetailIndoorMapPageComponent) generatedComponent();
            // This cast throws ClassCastException unless the instance is a
            // RouteDetailIndoorMapImagePageFragment. injectPage itself takes no argument.
            RouteDetailIndoorMapImagePageFragment routeDetailIndoorMapImagePageFragment = (RouteDetailIndoorMapImagePageFragment) this;
            routeDetailIndoorMapPageComponent.injectPage();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper whose activity differs from the one now attaching makes checkState throw
        // IllegalStateException, so one instance cannot be attached to two activities.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RouteDetailIndoorMapPageComponent routeDetailIndoorMapPageComponent = (RouteDetailIndoorMapPageComponent) generatedComponent();
            RouteDetailIndoorMapImagePageFragment routeDetailIndoorMapImagePageFragment = (RouteDetailIndoorMapImagePageFragment) this;
            routeDetailIndoorMapPageComponent.injectPage();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
