/*
 * Base that wires the route comparison fragment into Hilt: it lazily obtains the component, wraps
 * the context and layout inflater, and injects the fragment through RouteComparisonInjector once
 * on first attach. The wrapper is built from super.getContext(), so it has to wait until
 * super.onAttach has run. Unlike the other fragment bases here, the wrapper is kept as a plain
 * ContextWrapper.
 */
package app.route.comparison;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.comparison.RouteComparisonFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RouteComparisonFragmentBase extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextReady;

    public final Object componentLock = new Object();
    /**
     * Volatile so the manager assigned inside the lock is safely visible to the unlocked read.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public RouteComparisonFragmentBase() {}

    public RouteComparisonFragmentBase(int contentLayoutId) {
        // The layout id is passed to Fragment, which inflates it by default.
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists, and the inner test
        // prevents a second instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Null when unattached, unless contextReady allows the cached wrapper to outlive the
        // attachment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created on the first call and reused afterwards.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // Supplies the base context that initContextWrapper needs.
        super.onAttach(context);
        initContextWrapper();
        // Injection happens once per instance, whichever onAttach overload runs first.
        if (!injected) {
            injected = true;
            ((RouteComparisonInjector) generatedComponent()).injectFragment((RouteComparisonFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects reattaching this instance to a different activity while its old wrapper remains.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RouteComparisonInjector) generatedComponent()).injectFragment((RouteComparisonFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Fragment's default factory goes to Hilt as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
