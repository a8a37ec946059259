/*
 * Gives LoginFragment the same Hilt wiring: the component manager is built lazily and the host
 * context is wrapped once. On first attach the generated component is cast to LoginComponent and
 * its onFragmentInjected hook is called once. Inflated views and default view models also route
 * through Hilt.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.uicommon.system.login.LoginFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLoginFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    // Holds the ContextWrapper once we need the Activity context.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the library flag when the wrapper is made; while true, getContext keeps returning
     * the cached wrapper with no parent context.
     */
    public boolean hasParentContext;
    // Whether injections have been performed.
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;

    public HiltLoginFragmentBase() {
        super();
    }

    public HiltLoginFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double lock works with volatile.
        if (componentManager == null) {
            // The first caller creates the manager; any later call skips the lock.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if ((super.getContext() == null) && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Made once, so the wrapper keeps the first parent context it was given.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first so super.getContext() is available. With an activity host it also runs
        // onAttach(Activity), which builds the wrapper and calls the hook, so the steps below then
        // do nothing.
        super.onAttach(context);
        initContextWrapper();
        // Guards the hook so it runs once even though both onAttach overloads reach it.
        if (!injected) {
            injected = true;
            LoginComponent component = (LoginComponent) generatedComponent();
            // The cast throws ClassCastException unless this fragment is a LoginFragment.
            LoginFragment fragment = (LoginFragment) this;
            component.onFragmentInjected();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // A second attach to another activity throws IllegalStateException, because the cached
        // wrapper still refers to the first.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            LoginComponent component = (LoginComponent) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            component.onFragmentInjected();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call gives inflated views a context that resolves to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final Object lock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
