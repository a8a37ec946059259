/*
 * Hilt base class for the highway top fragment. It lazily creates the fragment's component and a
 * wrapped Context. On the first attach it runs injection through TopFragmentInjector. It also
 * routes layout inflation and the default ViewModel factory through Hilt. Both onAttach overloads
 * share the flags, so injection runs only once.
 */
package app.trafficinfo.highway;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class TrafficInformationHighwayTopFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created lazily from the attached context. It is then returned by getContext and compared
     * against the activity on later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
     * returning the wrapper even without an underlying context.
     */
    public boolean contextInjected;

    /**
     * Volatile so that the double-checked creation in generatedComponent is seen fully built by
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    /**
     * Ensures that injection runs once, whichever onAttach overload is called first.
     */
    public boolean injected;

    public TrafficInformationHighwayTopFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public TrafficInformationHighwayTopFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override 
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists. The inner check inside
        // the lock stops two threads from each creating a manager.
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
        // Before attach, this yields null unless contextInjected is set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and sets the flag. Later calls leave both
        // unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The wrapper is ensured before injection so that injected members see the Hilt context.
        if (!this.injected) {
            this.injected = true;
            TopFragmentInjector injector = (TopFragmentInjector) generatedComponent();
            TrafficInformationHighwayTopFragment fragment = (TrafficInformationHighwayTopFragment) this;
            // Unlike the summary base, this injector takes no fragment argument.
            injector.injectFragment();
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper so that inflated views can be
        // injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must target the same activity that the existing wrapper came from.
        // Otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection is skipped when the other onAttach overload has already run it.
        if (!this.injected) {
            this.injected = true;
            TopFragmentInjector injector = (TopFragmentInjector) generatedComponent();
            TrafficInformationHighwayTopFragment fragment = (TrafficInformationHighwayTopFragment) this;
            injector.injectFragment();
        }
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models requested without an explicit factory
        // come from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
