/*
 * Hilt base class for the customer list fragment. It holds a lazily created, shared component
 * manager, wraps the host context once, and injects through SydaTraCustomerListInjector on the
 * first onAttach of either overload. The injected flag and the single wrapper tie the two
 * overloads together, so injection runs once per instance. getContext and the layout inflater
 * expose the wrapper rather than the raw host context.
 */
package app.sydatra.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SydaTraCustomerListFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * volatile guarantees that a thread seeing a non-null manager in generatedComponent also sees
     * it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SydaTraCustomerListFragmentBase() {}

    @Override
    public final Object generatedComponent() {
        // The check is repeated under the lock because another thread may have created the manager
        // between the first check and acquiring the lock.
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
        // A detached fragment normally reports null here; only when the context fix is disabled
        // and a wrapper exists does the wrapper keep being returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, so later attaches compare against and reuse the
        // same one.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the call, so re-attaching this instance never injects twice.
        if (!injected) {
            injected = true;
            // The generated component must implement SydaTraCustomerListInjector, or this cast
            // throws ClassCastException.
            SydaTraCustomerListInjector injector = (SydaTraCustomerListInjector) generatedComponent();
            // The cast requires the concrete instance to be a SydaTraCustomerListFragment and
            // throws ClassCastException otherwise.
            SydaTraCustomerListFragment fragment = (SydaTraCustomerListFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the Hilt wrapper makes inflated views resolve dependencies through this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public SydaTraCustomerListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = componentContext;
        // Passes on the first attach because no wrapper exists yet; later it requires the same
        // activity the wrapper was built for.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SydaTraCustomerListInjector injector = (SydaTraCustomerListInjector) generatedComponent();
            SydaTraCustomerListFragment fragment = (SydaTraCustomerListFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested from this fragment go through Hilt's factory, with the default
        // factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
