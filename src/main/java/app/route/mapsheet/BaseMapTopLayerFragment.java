/*
 * Base fragment that wires Hilt into the map top layer screen. It inflates
 * route_fragment_map_top_layer, builds the fragment component lazily, wraps the host context so
 * that inflation and getContext go through Hilt, and supplies Hilt's view model factory. On the
 * first attach it fetches the component as a MapTopSheetCallback and calls onSheetRefresh;
 * injectedOnAttach keeps that to once, even when both onAttach overloads run. The component
 * manager and the context wrapper are each created once and then shared by the other methods.
 */
package app.route.mapsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseMapTopLayerFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile together with componentLock lets the double-checked creation in generatedComponent
     * publish a single manager to all threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;
    public boolean requiresHiltContext;

    public BaseMapTopLayerFragment() {
        super(R.layout.route_fragment_map_top_layer);
    }

    @Override
    public final Object generatedComponent() {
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
        // Before attach it returns null. After detach it also returns null, unless the getContext
        // fix is disabled, in which case the existing wrapper is still returned.
        if (super.getContext() == null && !this.requiresHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the requiresHiltContext flag are both set only on this first creation,
        // from the same base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.requiresHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            // The component must implement MapTopSheetCallback and this fragment must be a
            // MapTopBottomSheetLayerFragment, or these casts throw ClassCastException.
            MapTopSheetCallback callback = (MapTopSheetCallback) generatedComponent();
            MapTopBottomSheetLayerFragment fragment = (MapTopBottomSheetLayerFragment) this;
            callback.onSheetRefresh();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails here with IllegalStateException,
        // because the wrapper still points at the first activity.
        boolean sameContext = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            MapTopSheetCallback callback = (MapTopSheetCallback) generatedComponent();
            MapTopBottomSheetLayerFragment fragment = (MapTopBottomSheetLayerFragment) this;
            callback.onSheetRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the Hilt
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles the view models Hilt provides and falls back to the default
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
