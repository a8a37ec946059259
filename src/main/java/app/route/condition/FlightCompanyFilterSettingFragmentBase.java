/*
 * Connects a Hilt component to this fragment and provides a component-backed context. The first
 * onAttach creates the context wrapper and then hands the fragment to the lazily built component
 * through applyFlightCompanyFilter, exactly once. getContext, onGetLayoutInflater and the default
 * view model factory all rely on that wrapper or component, so they should be used only after
 * attach.
 */
package app.route.condition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.condition.FlightCompanyFilterSettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class FlightCompanyFilterSettingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first initContextWrapper call; later attaches reuse it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix for the host context. When it is true, getContext returns
     * the wrapper even without a host context.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the check outside the lock is safe under concurrent first calls.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Once set, it stays true, so applyFlightCompanyFilter is not called again on a re-attach.
     */
    public boolean injected = false;

    public FlightCompanyFilterSettingFragmentBase() {
    }

    public FlightCompanyFilterSettingFragmentBase(int layoutId) {
        super(layoutId);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is missing and contextInjected is false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Checked again under the lock so that a racing thread does not replace an existing
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws if the existing wrapper belongs to an activity other than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) return;
        injected = true;
        ((FlightCompanyFilterCallback) generatedComponent()).applyFlightCompanyFilter((FlightCompanyFilterSettingFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (injected) return;
        injected = true;
        ((FlightCompanyFilterCallback) generatedComponent()).applyFlightCompanyFilter((FlightCompanyFilterSettingFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the default inflater's context so that inflated views resolve through this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
