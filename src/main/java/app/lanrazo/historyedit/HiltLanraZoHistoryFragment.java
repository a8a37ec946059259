/*
 * Base fragment that ties Hilt injection into the lifecycle of LanraZoHistoryFragment. Attaching
 * wraps the host context once, creates the component manager on demand and asks the component to
 * inject the fragment through onFragmentAttached a single time. The wrapped context is what
 * getContext and the layout inflater expose, so injected views resolve against this fragment, and
 * view-model creation goes through Hilt's fragment factory.
 */
package app.lanrazo.historyedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Attaches Hilt injection to LanraZoHistoryFragment. The casts in onAttach require every subclass
 * to be that fragment.
 */
public abstract class HiltLanraZoHistoryFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily created wrapper around the base context; once set it is reused and never replaced.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Flag taken from the get-context check; lets getContext return the wrapper after the base
     * context is cleared.
     */
    public boolean contextInjected;

    /**
     * Volatile and created under componentLock with a second null check, so concurrent callers
     * share one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Prevents a second injection when attach runs again or both onAttach overloads fire.
     */
    public boolean injected = false;

    public HiltLanraZoHistoryFragment() {}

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
        // With no base context and the flag unset, the fragment reports no context instead of a
        // stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is built before the flag is read, and both use the same base context.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // onAttach(Context) is final here, so subclasses cannot skip the wrapping and injection
        // steps.
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((LanraZoHistoryFragmentCallback) generatedComponent()).onFragmentAttached((LanraZoHistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater uses the fragment's wrapper so views it creates can be injected.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltLanraZoHistoryFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Guards against reattaching to a different activity; a stale wrapper from an earlier host
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((LanraZoHistoryFragmentCallback) generatedComponent()).onFragmentAttached((LanraZoHistoryFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models with injected dependencies, falling back to the default
        // factory for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
