/*
 * Hilt base for the navigation cut-in dialog. On attach, it wraps the host context in a
 * component-aware wrapper and lazily builds the fragment component. It then injects the concrete
 * NavigationCutInDialogFragment through CutInDialogInjector, once per instance. getContext, the
 * layout inflater and the default view-model factory are all routed through Hilt's wrappers, so
 * inflated views and created view models see the injected graph.
 */
package app.route.cutin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.navigation.cutin.NavigationCutInDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseNavigationCutInDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built on the first initContextWrapper call and reused afterwards; onAttach(Activity) checks
     * that its activity matches a newly attached one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the result of the Hilt flag check; when true, getContext returns the wrapper even if
     * the base context is null.
     */
    public boolean contextIsHilt;
    public boolean injected = false;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseNavigationCutInDialogFragment() {
    }

    public BaseNavigationCutInDialogFragment(int i) {
        super(i);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        boolean z = false;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one now
        // attaching; reattaching to a different activity fails the precondition.
        if (viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag limits injectFragment to a
        // single call; the cast requires the concrete class to be NavigationCutInDialogFragment.
        if (!this.injected) {
            this.injected = true;
            ((CutInDialogInjector) generatedComponent()).injectFragment((NavigationCutInDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CutInDialogInjector) generatedComponent()).injectFragment((NavigationCutInDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context, so views inflated from it get the fragment's
        // component-aware context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, a null base context gives null unless the Hilt flag was set, which keeps
        // the framework's null for a detached fragment.
        if (super.getContext() == null && !this.contextIsHilt) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // Runs its body only once; both the wrapper and the flag are taken from the host context
        // at that moment.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created through it can receive Hilt injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
