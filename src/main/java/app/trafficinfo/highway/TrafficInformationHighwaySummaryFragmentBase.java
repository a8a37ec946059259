/*
 * Hilt base class for the highway summary fragment. It lazily creates the fragment's component and
 * a wrapped Context. On the first attach it injects the subclass through SummaryFragmentInjector.
 * It also routes layout inflation and the default ViewModel factory through Hilt. Either onAttach
 * overload may run first, and both use the same flags, so injection happens only once.
 */
package app.trafficinfo.highway;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwaySummaryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class TrafficInformationHighwaySummaryFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created lazily from the attached context by ensureContextWrapper. It is then returned by
     * getContext and used to check later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is created. While it is true, getContext
     * returns the wrapper even after the underlying context is gone.
     */
    public boolean contextInjected;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    /**
     * Guards injection so that it runs once, even when both onAttach overloads are called.
     */
    public boolean injected;

    public TrafficInformationHighwaySummaryFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public TrafficInformationHighwaySummaryFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override 
    public final Context getContext() {
        // Before attach, this returns null unless contextInjected is set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once. Later calls keep the first wrapper and the flag set with
        // it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection happens after the wrapper exists, so injected members can use the Hilt
        // context.
        if (!this.injected) {
            this.injected = true;
            ((SummaryFragmentInjector) generatedComponent()).injectFragment((TrafficInformationHighwaySummaryFragment) this);
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper so that views inflated for this fragment can
        // obtain their own injections.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the new activity must be the one it was built from.
        // Otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SummaryFragmentInjector) generatedComponent()).injectFragment((TrafficInformationHighwaySummaryFragment) this);
        }
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models requested without an explicit factory
        // are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
