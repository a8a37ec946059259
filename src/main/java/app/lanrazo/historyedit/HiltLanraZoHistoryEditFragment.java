/*
 * Base fragment that connects Hilt injection to the fragment lifecycle. On attach it wraps the
 * host context in a fragment context wrapper, builds the component manager lazily and injects the
 * fragment through it exactly once. getContext and onGetLayoutInflater return the wrapper, so
 * lookups and inflated views resolve through this fragment's component. The default view-model
 * factory is also routed through Hilt.
 */
package app.lanrazo.historyedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Attaches Hilt injection to LanraZoHistoryEditFragment. The casts in onAttach require every
 * subclass to be that fragment.
 */
public abstract class HiltLanraZoHistoryEditFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made once by initializeContext from the base context and kept for the fragment's life; null
     * until the first attach or context request.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from the get-context flag check; when true, getContext keeps returning the wrapper even
     * after the base context has gone.
     */
    public boolean contextInjected;

    /**
     * Built on first use by double-checked locking on componentLock; volatile, so a thread that
     * skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes injection happen only on the first attach, even when both onAttach overloads run for
     * the same attach.
     */
    public boolean injected = false;

    public HiltLanraZoHistoryEditFragment() {}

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

    @Override
    public final Context getContext() {
        // While detached this returns null unless the flag from initializeContext asks to keep
        // handing out the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read after the wrapper is made, so that its value depends on the base context that
            // was current at that moment.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((Hilt_LanraZoHistoryEditFragment_GeneratedInjector) generatedComponent()).attach((LanraZoHistoryEditFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated by this fragment see its
        // component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltLanraZoHistoryEditFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment attached a second time to a different activity fails here, because its
        // wrapper still points at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((Hilt_LanraZoHistoryEditFragment_GeneratedInjector) generatedComponent()).attach((LanraZoHistoryEditFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models that need injection are built by Hilt and the
        // rest by the normal factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
