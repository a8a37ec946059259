/*
 * Base fragment that wires the local summary fragment into Hilt. On attach it wraps the host
 * context in a component-aware wrapper, then injects the fragment once through a lazily built
 * component. getContext returns that same wrapper, the layout inflater is cloned onto a component
 * context, and view models come from Hilt's factory wrapped around the default one.
 */
package app.traffic.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalSummaryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TrafficSummaryFragmentBase
        extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The wrapper is built only once; later calls keep the first one even if the base context
     * changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the flag reports the fix as disabled, getContext keeps returning the wrapper
            // after the base context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInjected;

    public TrafficSummaryFragmentBase() {}

    public TrafficSummaryFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails here, because the kept wrapper belongs to the
        // first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag stops a second injection.
        if (!injected) {
            injected = true;
            ((SummaryFragmentInjector) generatedComponent()).injectSummaryFragment((TrafficInformationLocalSummaryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SummaryFragmentInjector) generatedComponent()).injectSummaryFragment((TrafficInformationLocalSummaryFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null instead of
        // building a wrapper on a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-aware context, so views inflated from it can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager itself decides how the component is created or reused on later calls.
        return componentManager.generatedComponent();
    }

    public boolean injected = false;
}
