/*
 * Hilt plumbing for the history fragment. It lazily creates a FragmentComponentManager and wraps
 * the host context so that context lookups and inflated views resolve through Hilt. It triggers
 * injection once, on attach. onAttach calls initContextWrapper before inject, and a subclass that
 * overrides getContext or inject replaces these versions, because both onAttach overloads dispatch
 * virtually.
 */
package melderia.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ContextAwareFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once per instance. getContext returns it instead of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled rather than a plain "initialized" flag.
     * When true, getContext keeps returning the wrapper after the fragment detaches.
     */
    public boolean contextWrapperInitialized;
    /**
     * Volatile, so the double-checked creation in generatedComponent never exposes a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection: inject can be reached from both onAttach overloads during one
     * attach.
     */
    public boolean injected = false;

    public ContextAwareFragment() {
        // The layout resource passed here is the view that BaseMeldeRiaFragment's binding later
        // binds to.
        super(R.layout.route_fragment_search_history);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is the fast path, and the second check under
        // componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, super.getContext() is null and null is returned. Once the wrapper exists
        // with the flag true, the wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used to skip this class's override and wrap the real host
            // context.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a re-entrant call does nothing.
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            BaseMeldeRiaFragment baseMeldeRiaFragment = (BaseMeldeRiaFragment) this;
            fragmentInjector.injectFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() is no longer null when the wrapper is
        // built.
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a wrapped context and can therefore reach the
        // fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A first attach passes because the wrapper is still null. A later attach must target the
        // same activity the existing wrapper found.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels created with this fragment's default factory go through Hilt's fragment
        // factory, with the framework factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
