/*
 * Base fragment that ties TalraTecLinkListFragment into Hilt injection. One
 * FragmentComponentManager is created lazily and shared by every later generatedComponent call.
 * Attaching wraps the base context and injects through LinkListInjector. getContext and
 * onGetLayoutInflater both hand out wrappers bound to the fragment component, and the view model
 * factory is wrapped by Hilt's default fragment factory. componentContext is created once and
 * kept, so the fragment must stay with the activity it first attached to.
 */
package app.talratec.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecLinkListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLinkListFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Double-checked locking on componentLock; volatile makes a manager written by one thread
     * fully visible to others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Copied from the get-context-fix flag when the wrapper is first built; it decides whether
     * getContext may return null before attach.
     */
    public boolean hiltContextReady;
    public boolean injected = false;

    public HiltLinkListFragment() {
    }

    public HiltLinkListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component manager on first use and returns its component.
     */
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // The kept wrapper belongs to the first activity, so a different one on a later attach
        // fails here with IllegalStateException.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads run for one attach. The flag limits injection to one pass, and
        // only TalraTecLinkListFragment passes the cast.
        if (!injected) {
            injected = true;
            ((LinkListInjector) generatedComponent()).injectLinkListFragment((TalraTecLinkListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If super.onAttach already routed through the Activity overload, the flag is set by now
        // and this block is skipped.
        if (!injected) {
            injected = true;
            ((LinkListInjector) generatedComponent()).injectLinkListFragment((TalraTecLinkListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled this returns null instead of creating a wrapper
        // around no context.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // The wrapper is created only the first time; later calls reuse it, even after a
            // detach.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a Hilt wrapper lets inflated views reach this fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed through as the fallback for view models Hilt does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
