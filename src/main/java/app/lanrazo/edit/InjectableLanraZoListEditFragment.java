/*
 * Base fragment for LanraZoListEditFragment that holds its Hilt state: a FragmentComponentManager
 * created on first use, a FragmentContextWrapper built at attach, and the bind through
 * LanraZoListEditCallback. Attach runs super, builds the wrapper, then binds unless
 * componentInjected is already set. The wrapper is what getContext returns and what the layout
 * inflater is cloned into, and the default ViewModel factory comes from Hilt.
 */
package app.lanrazo.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableLanraZoListEditFragment extends Fragment
        implements GeneratedComponentManager {
    /**
     * Guards bindListFragment so it runs once, even when both attach overloads fire for one
     * attach.
     */
    public boolean componentInjected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * Forwards the layout resource to Fragment, which inflates it for this fragment's view.
     */
    public InjectableLanraZoListEditFragment(int layoutFragId) {
        super(layoutFragId);
    }

    public InjectableLanraZoListEditFragment() {}

    @Override
    public final Object generatedComponent() {
        // The null check is repeated inside the lock, so two threads that both saw null still
        // build only one manager.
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
        // Returns null while no base context exists, unless contextInjected was already set by an
        // earlier initInjection.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initInjection();
        return contextWrapper;
    }

    /**
     * Only the first call after a base context exists creates the wrapper, and contextInjected is
     * set alongside it.
     */
    public final void initInjection() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach sets the base context that initInjection needs, and in AndroidX it may
        // invoke onAttach(Activity) before this method continues.
        super.onAttach(context);
        initInjection();
        if (!componentInjected) {
            // The casts need the component to implement LanraZoListEditCallback and this instance
            // to be a LanraZoListEditFragment, otherwise ClassCastException.
            componentInjected = true;
            ((LanraZoListEditCallback) generatedComponent()).bindListFragment((LanraZoListEditFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Compares the activity behind an existing wrapper with the new one, because the wrapper
        // is never rebuilt; a mismatch fails with the given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initInjection();
        if (!componentInjected) {
            componentInjected = true;
            ((LanraZoListEditCallback) generatedComponent()).bindListFragment((LanraZoListEditFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a context wrapper tied to its Hilt component.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt, which returns the factory used for this
        // fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
