/*
 * Base fragment that wires Hilt into the road search result fragment's context, inflation and view
 * model creation. getContext and both onAttach overloads build the context wrapper once through
 * initContextWrapper and then reuse it. On the first attach only, the generated component, cast to
 * TrafficInformationRoadSearchResultInjector, injects the fragment cast to
 * TrafficInformationRoadSearchResultFragment.
 */
package trafficinfo.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RoadSearchResultFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapped context used by getContext and checked on every onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so a reader outside the lock in generatedComponent sees the manager fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized = false;
    /**
     * Set before injecting, so a second onAttach call for the same attach does not inject again.
     */
    public boolean injected = false;

    /**
     * Early exit once a wrapper exists; contextInitialized is recorded alongside it, only on that
     * first call.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public RoadSearchResultFragmentBase() {
    }

    /**
     * Passes a layout id through to Fragment for its default onCreateView.
     */
    public RoadSearchResultFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps manager creation to one instance without locking on later
        // calls.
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
        // While detached, null is returned unless contextInitialized was set true when the wrapper
        // was made.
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
        // A wrapper tied to another activity means the fragment is being attached to a new host,
        // which checkState rejects.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // The casts need the component to implement the injector and this to be a
            // TrafficInformationRoadSearchResultFragment, or ClassCastException is thrown.
            this.injected = true;
            ((TrafficInformationRoadSearchResultInjector) generatedComponent()).injectRoadSearchResult((TrafficInformationRoadSearchResultFragment) this);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TrafficInformationRoadSearchResultInjector) generatedComponent()).injectRoadSearchResult((TrafficInformationRoadSearchResultFragment) this);
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation for this fragment uses a clone carrying the Hilt wrapper around the inflater's
        // own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
