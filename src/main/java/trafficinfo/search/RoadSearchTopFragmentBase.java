/*
 * Base fragment that wires Hilt into the road search top fragment's context, inflation and view
 * model creation. Both attach callbacks and getContext share one context wrapper, built by
 * initContextWrapper from the first host context. The first attach only casts the generated
 * component to RoadSearchTopBinder and calls bindTopFragment with this fragment cast to
 * TrafficInformationRoadSearchTopFragment.
 */
package trafficinfo.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RoadSearchTopFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context kept for the fragment's lifetime and compared with the activity in
     * onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so a manager written under the lock is safely seen by readers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized = false;
    /**
     * Set before binding so a repeated onAttach does not bind the fragment twice.
     */
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so contextInitialized is captured only with the first
     * wrapper.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public RoadSearchTopFragmentBase() {
    }

    /**
     * Forwards a layout id to Fragment so its default onCreateView inflates that layout.
     */
    public RoadSearchTopFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Outer check for speed, inner check under the lock so two threads cannot both create a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Context getContext() {
        // While detached, null is returned unless contextInitialized is true, in which case the
        // existing wrapper is still returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Attaching to an activity other than the wrapper's makes checkState throw with the
        // message below.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // The cast of the component to RoadSearchTopBinder and of this to
            // TrafficInformationRoadSearchTopFragment must both hold, or a ClassCastException is
            // thrown.
            this.injected = true;
            ((RoadSearchTopBinder) generatedComponent()).bindTopFragment((TrafficInformationRoadSearchTopFragment) this);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RoadSearchTopBinder) generatedComponent()).bindTopFragment((TrafficInformationRoadSearchTopFragment) this);
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
