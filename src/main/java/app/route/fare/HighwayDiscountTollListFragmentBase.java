/*
 * Hilt base class for the highway discount toll list fragment: it creates the fragment's component
 * lazily, wraps the context so injection can resolve, and injects the subclass once on first
 * attach. The wrapper made in ensureContextWrapper is shared by getContext and both onAttach
 * overloads, while the layout inflater gets a wrapper of its own. The injection call casts this to
 * RouteHighwayDiscountTollListFragment, so any other subclass fails with ClassCastException on
 * attach.
 */
package app.route.fare;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.sysazo.local.sysazo.route.ui.detail.fare.RouteHighwayDiscountTollListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HighwayDiscountTollListFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so that a second attach, through either overload, does not inject
     * again.
     */
    public boolean componentInjected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads racing here still
        // create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless the flag recorded in ensureContextWrapper
        // is set, in which case the wrapper made earlier is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public HighwayDiscountTollListFragmentBase() {
    }

    public HighwayDiscountTollListFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects a later attach to a different activity, since the existing wrapper and component
        // stay tied to the first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((HighwayDiscountTollListInjector) generatedComponent()).injectHighwayDiscountTollList((RouteHighwayDiscountTollListFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag read by getContext is recorded once, at the same time as the wrapper.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((HighwayDiscountTollListInjector) generatedComponent()).injectHighwayDiscountTollList((RouteHighwayDiscountTollListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so that views inflated through it can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested without an explicit factory are
        // created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
