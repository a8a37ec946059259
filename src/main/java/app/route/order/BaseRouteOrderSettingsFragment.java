/*
 * Hilt-style base for RouteOrderSettingsFragment. It lazily creates a FragmentComponentManager,
 * wraps the fragment's context, and injects members once through the component's
 * RouteOrderFragmentCallback on the first attach. Both onAttach overloads share the injected flag
 * and the context wrapper. getContext, onGetLayoutInflater and the view model factory all go
 * through that same wrapper or component.
 */
package app.route.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class for fragments that should be injected.
 */
public abstract class BaseRouteOrderSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {

    // Created lazily, guarded by componentLock.
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the double-checked creation in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so a fragment that receives both callbacks is injected
     * only once.
     */
    public boolean injected = false;

    /**
     * Constructs the fragment, using the given layout id in {@link Fragment#onCreateView}.
     */
    public BaseRouteOrderSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseRouteOrderSettingsFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the context wrapper before injection. Later attaches keep the existing wrapper.
        ensureContextWrapper();
        // Inject only once, on the first attach.
        if (!injected) {
            // Set before the callback runs. The cast assumes the concrete instance is a
            // RouteOrderSettingsFragment and throws ClassCastException for any other subclass.
            injected = true;
            ((RouteOrderFragmentCallback) generatedComponent()).onFragmentAttached((RouteOrderSettingsFragment) this);
        }
    }

    /**
     * This is to support the deprecated {@link Fragment#onAttach(Activity)} method.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        // Rejects a later attach to a different activity once a wrapper exists. The first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RouteOrderFragmentCallback) generatedComponent()).onFragmentAttached((RouteOrderSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around this fragment, so views inflated through it
        // get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager. The second null check under the lock keeps two threads from creating two
        // managers.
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
        // Returns null when there is no host context and the fix flag was not recorded. Otherwise
        // it returns the wrapper rather than the host context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models requested from this fragment go through the
        // Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelFactory);
    }

    public final void ensureContextWrapper() {
        // Built only once. contextInitialized records whether the get-context fix is disabled for
        // this context, and getContext consults it when the host context is null.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;
}
