/*
 * Base fragment that gives a data-binding screen Hilt-style injection and always passes
 * transportation_fragment_rail_map as its layout. getContext and both onAttach overloads build one
 * FragmentContextWrapper around the real context and reuse it afterwards. generatedComponent
 * builds a single FragmentComponentManager under a lock. The first onAttach of either overload
 * casts that component to ComponentInjector and calls inject, and the injected flag stops any
 * repeat. The layout inflater and the default ViewModel factory also go through Hilt helpers, so
 * inflated views and view models see the wrapped context and the injected factory.
 */
package app.beldevan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSelvoNexFragment<Binding extends ViewDataBinding> extends app.selvonex.coroutine.BaseSelvoNexFragment<Binding> implements GeneratedComponentManager {

    /**
     * Created on first need by initContextWrapper, then returned by getContext and compared
     * against the activity in onAttach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from the Hilt flag when the wrapper is built; while true, getContext still returns
     * the wrapper after the base context is gone.
     */
    public boolean hasContext;

    /**
     * Stays null until generatedComponent first runs; volatile so the unlocked read in the
     * double-checked pattern sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so that inject runs at most once per fragment instance.
     */
    public boolean injected = false;

    public BaseSelvoNexFragment() {
        super(R.layout.transportation_fragment_rail_map);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasContext is false; in every other
        // case the wrapper is built if needed and the same instance is returned on later calls.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The null check keeps the first wrapper, so later calls never rebuild it, even after a
        // reattach.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock lets only one of two racing threads create the manager,
        // and the second check stops the thread that waited from replacing it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // On the first attach contextWrapper is still null, so the check passes; a later attach
        // fails only when the wrapper's activity differs from the one passed in.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag is set before inject runs, so whichever overload runs first does the single
        // injection and later calls skip it.
        if (!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) this.generatedComponent();
            // Only SelvoNexFragment may extend this class; for any other subclass this cast throws.
            SelvoNexFragment fragment = (SelvoNexFragment) this;
            injector.inject();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Uses the same injected flag as the Activity overload, so an attach through either path
        // counts as the one injection.
        if (!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) this.generatedComponent();
            SelvoNexFragment fragment = (SelvoNexFragment) this;
            injector.inject();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built from that inflater, so views inflated for this
        // fragment get a context tied to its component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        // The base factory goes in as the delegate, and the returned factory is what default
        // ViewModel lookups on this fragment use.
        return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
    }
}
