/*
 * Abstract fragment base that sets up Hilt injection for TrafficInformationNordeRixEditFragment.
 * On attach it wraps the host context in a FragmentContextWrapper and checks that a repeated
 * attach comes from the same activity. On the first attach it casts the lazily built component to
 * NordeRixEditEntryPoint and calls injectFragment. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups and inflated views reach the fragment component, and the default
 * ViewModel factory goes through Hilt. The component manager is built once under a lock, while the
 * wrapper and the injection flag are plain fields set during attach.
 */
package app.trafficinfo.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for TrafficInformationNordeRixEditFragment. It injects on the first attach and returns a
 * context wrapper tied to this fragment instead of the host context.
 */
public abstract class HiltNordeRixEditFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created by the first initContextWrapper call and reused afterwards; getContext returns it,
     * and onAttach(Activity) compares its activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injection across both onAttach overloads, which can both run for one attach, so
     * injectFragment is called only once per instance.
     */
    public boolean injectionDone = false;

    /**
     * Read only when the base context is null: if true, getContext still returns the existing
     * wrapper instead of null. Set from FragmentGetContextFix when the wrapper is created.
     */
    public boolean hiltContextReady;

    public HiltNordeRixEditFragment() {
    }

    public HiltNordeRixEditFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null. After detach it also returns null unless the
        // flag was set, in which case the old wrapper is returned.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Must run after super.onAttach, because it wraps super.getContext(); the wrapper ties
            // later context lookups to this fragment's component.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Captured before initContextWrapper so the check sees the wrapper from an earlier attach;
        // on the first attach it is null and the check passes.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        // The flag is set before injecting, so a failed injection is not retried on a later
        // attach.
        if (!injectionDone) {
            injectionDone = true;
            NordeRixEditEntryPoint entryPoint = (NordeRixEditEntryPoint) generatedComponent();
            // The cast fails early if this base is used by another fragment type
            TrafficInformationNordeRixEditFragment fragment = (TrafficInformationNordeRixEditFragment) this;
            entryPoint.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Unlike onAttach(Activity), this overload makes no same-activity check of its own.
        initContextWrapper();

        if (!injectionDone) {
            injectionDone = true;
            NordeRixEditEntryPoint entryPoint = (NordeRixEditEntryPoint) generatedComponent();
            // The cast fails early if this base is used by another fragment type
            TrafficInformationNordeRixEditFragment fragment = (TrafficInformationNordeRixEditFragment) this;
            entryPoint.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapper, so views inflated for this fragment resolve against
        // its component rather than the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build ViewModels, with the platform factory passed
        // in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
