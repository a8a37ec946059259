/*
 * Lazily creates a single FragmentComponentManager and exposes its component. On the first attach
 * it casts that component to RouteTopListener and calls onRouteTopAction once. getContext hands
 * out a component context wrapper built from the host context on first use. The layout inflater is
 * cloned into a wrapper so that inflated views share the same component.
 */
package route.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base that wires injection into the context, view model factory and inflater. onAttach casts
 * to ValdeVanAndHistoryWithShortcutFragment, so only that subclass may extend it.
 */
public abstract class HiltValdeVanFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injectedContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully constructed
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean hasInjected = false;

    public HiltValdeVanFragmentBase(int contentLayoutId) {
        // Passes the layout id to Fragment, so the default onCreateView inflates it.
        super(contentLayoutId);
    }

    /**
     * Sets no content layout, so a subclass using this constructor must create its view itself.
     */
    public HiltValdeVanFragmentBase() {
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so concurrent first callers end up sharing one manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override

    public final Context getContext() {
        // Returns null while detached, unless initContextWrapper recorded injectedContext as true.
        // In that case the cached wrapper is returned even without a base context.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and sets injectedContext. Later calls keep both
        // values as they are.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // When a wrapper already exists, re-attaching to a different activity fails the state
        // check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // hasInjected is set before the listener call, so onRouteTopAction runs once per fragment
        // instance across both attach overloads.
        if (!this.hasInjected) {
            this.hasInjected = true;
            RouteTopListener listener = (RouteTopListener) generatedComponent();
            // Only the concrete subclass may be injected.
            ValdeVanAndHistoryWithShortcutFragment fragment = (ValdeVanAndHistoryWithShortcutFragment) this;
            listener.onRouteTopAction();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.hasInjected) {
            this.hasInjected = true;
            RouteTopListener listener = (RouteTopListener) generatedComponent();
            // Only the concrete subclass may be injected.
            ValdeVanAndHistoryWithShortcutFragment fragment = (ValdeVanAndHistoryWithShortcutFragment) this;
            listener.onRouteTopAction();
        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a fresh wrapper around it rather than reusing
        // contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
