/*
 * Hilt base class for the customer list edit fragment. It creates its component manager lazily,
 * wraps the host context on first attach, and runs injection at most once by casting the generated
 * component to SydaTraCustomerListEditFragment_GeneratedInjector. Both onAttach overloads share
 * the same wrapper and injected flag, so whichever runs first does the work and the other skips
 * it. Context and layout inflation go through the Hilt wrapper, so lookups made from them see this
 * fragment's component.
 */
package app.sydatra.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SydaTraCustomerListEditFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * volatile lets the double-checked locking in generatedComponent hand other threads a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SydaTraCustomerListEditFragmentBase() {}

    @Override
    public final Object generatedComponent() {
        // The first test avoids taking the lock once the manager exists; the second, under the
        // lock, stops two threads from each creating one.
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
        // While detached this yields null, except when the context fix is disabled and a wrapper
        // already exists; then that wrapper is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        // Creates the wrapper only on the first call; contextInitialized records whether the
        // context fix is disabled, which getContext consults when detached.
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
        // Setting the flag before injecting means a second attach of this instance never injects
        // again.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // SydaTraCustomerListEditFragment_GeneratedInjector.
            SydaTraCustomerListEditFragment_GeneratedInjector injector = (SydaTraCustomerListEditFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException unless the concrete instance is a
            // SydaTraCustomerListEditFragment, so only that class may extend this base.
            SydaTraCustomerListEditFragment fragment = (SydaTraCustomerListEditFragment) this;
            injector.injectListEditFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper so views it inflates get the fragment's
        // component through their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public SydaTraCustomerListEditFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = componentContext;
        // Rejects attaching to a different activity than the one the existing wrapper belongs to;
        // the first attach passes because no wrapper exists yet.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SydaTraCustomerListEditFragment_GeneratedInjector injector = (SydaTraCustomerListEditFragment_GeneratedInjector) generatedComponent();
            SydaTraCustomerListEditFragment fragment = (SydaTraCustomerListEditFragment) this;
            injector.injectListEditFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, falling back to the default one, so this
        // fragment's view models can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
