/*
 * Adds Hilt wiring to a bottom sheet dialog fragment for saving a route detail image. On attach it
 * wraps the host context and passes the sheet once to SaveImageSheetListener.showSaveImageSheet on
 * the generated component. getContext and the layout inflater then both supply the wrapper. The
 * shared component manager is built on first request, so attach has to come before the sheet's
 * context or inflater is used.
 */
package app.route.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSaveImageSheetFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RouteDetailSaveImageBaseSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Read without the lock first and checked again inside it; volatile makes this double-checked
     * creation produce a single manager per sheet.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            // The fragment hasn't entered onAttach and doesn't have a base Context yet.
            return null;
        }
        // The wrapper, not the raw host context, is what callers of getContext receive once
        // attached. If contextInjected is true, that continues after detach.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped, so views in the sheet resolve through the sheet's
        // component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void inject() {
        // The flag makes this a one-time step even though both onAttach overloads call it. The
        // component must implement SaveImageSheetListener and this object must be a
        // RouteDetailSaveImageSheetFragment, or a cast fails.
        if (!injected) {
            injected = true;
            ((SaveImageSheetListener)generatedComponent()).showSaveImageSheet((RouteDetailSaveImageSheetFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if the sheet is attached to an activity other than the one
        // its kept wrapper belongs to.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created from the base context on first use and never replaced. contextInjected holds
            // FragmentGetContextFix's setting for that context.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models obtained from this
        // sheet can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
