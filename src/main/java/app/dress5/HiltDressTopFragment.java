/*
 * Base fragment that lets Hilt inject a DressTopFragment. On attach it wraps the host context in a
 * Hilt context wrapper. Only on the first attach, guarded by the injected flag, it builds the
 * fragment component and calls the injector on it. getContext and onGetLayoutInflater hand out the
 * wrapped context so lookups go through the component, and the default ViewModel factory is routed
 * through Hilt. The component manager is created lazily under a lock and shared by every caller of
 * generatedComponent.
 */
package app.dress5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.dress.ui.top.DressTopFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDressTopFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasInjectableContext;
    public boolean injected;
    public final Object lock;

    public HiltDressTopFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    public HiltDressTopFragment(final int n) {
        super(n);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment has no host context, null is returned unless hasInjectableContext is
        // set. In that case the wrapper built on an earlier attach is returned.
        if (super.getContext() == null && !this.hasInjectableContext) {
            return null;
        }
        this.initContext();
        return (Context)this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            // hasInjectableContext is true only when the get-context fix is disabled, which lets
            // getContext keep returning the wrapper after the host context is gone.
            this.hasInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean b = true;
        // A repeat attach passes only if the existing wrapper belongs to the same activity;
        // otherwise checkState fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity((Context)contextWrapper) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        // The injected flag ensures injection runs once even if onAttach is called again.
        if (!this.injected) {
            this.injected = true;
            ((DressTopFragmentInjector)this.generatedComponent()).injectDressTopFragment((DressTopFragment)this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ((DressTopFragmentInjector)this.generatedComponent()).injectDressTopFragment((DressTopFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, (Fragment)this));
    }
}
