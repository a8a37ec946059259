/*
 * Hilt base class for the transport fare detail fragment: it creates the fragment's component
 * lazily, wraps the base context for injection, and injects the subclass once on the first attach.
 * getContext and both onAttach overloads share the wrapper built in ensureContextWrapper, while
 * the layout inflater gets its own wrapper. Because the injection call casts this to
 * RouteTransportFareDetailFragment, any other subclass fails with ClassCastException on attach.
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

import com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class TransportFareDetailFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so that a second attach does not inject twice.
     */
    public boolean componentInjected = false;

    @Override
    public final Object generatedComponent() {
        // The check is repeated under the lock, so threads that both saw null still create only
        // one manager.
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
        // With no base context this returns null, unless the flag recorded alongside the wrapper
        // is set, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public TransportFareDetailFragmentBase() {
    }

    public TransportFareDetailFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A later attach must be to the same activity, since the wrapper and component built first
        // stay bound to it.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((TransportFareDetailInjector) generatedComponent()).injectTransportFareDetail((RouteTransportFareDetailFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag read by getContext is stored once, when the wrapper is created.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Unlike the other overrides this one is not final, so a subclass may override it; such an
     * override has to call super, or the wrapper and injection are skipped.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((TransportFareDetailInjector) generatedComponent()).injectTransportFareDetail((RouteTransportFareDetailFragment) this);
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
        // View models requested through the default factory are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
