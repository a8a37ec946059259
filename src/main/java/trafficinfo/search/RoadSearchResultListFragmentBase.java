/*
 * Base fragment that fixes its layout to the road search result list and routes context, inflation
 * and view model creation through Hilt. One context wrapper is built by initContextWrapper from
 * the first host context and reused by getContext and both attach callbacks. The first attach,
 * guarded by the injected flag, casts the generated component to RoadSearchResultReadyListener and
 * calls onSearchReady.
 */
package trafficinfo.search;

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

public abstract class RoadSearchResultListFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper reused for the fragment's lifetime; onAttach(Activity) compares its activity with
     * the incoming one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so the manager published inside the lock is seen fully built by readers that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized = false;
    /**
     * Guards the one-time component step across both onAttach overloads.
     */
    public boolean injected = false;

    public RoadSearchResultListFragmentBase() {
        // The fixed layout id lets Fragment's default onCreateView inflate the result list; the
        // subclass binds that view rather than inflating its own.
        super(R.layout.transportation_fragment_traffic_information_road_search_result_list);
    }

    @Override
    public final Object generatedComponent() {
        // The check inside the lock stops a second thread that also saw null from creating a
        // second manager.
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
        // Null comes back only when the framework context is null and contextInitialized is false.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call with no wrapper creates one and records the FragmentGetContextFix
        // flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The first attach has no wrapper and passes; a later attach to a different activity fails
        // checkState.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // This cast needs the component to implement RoadSearchResultReadyListener, and the
            // next needs this to be a TrafficInformationRoadSearchResultListFragment, or
            // ClassCastException is thrown.
            RoadSearchResultReadyListener listener = (RoadSearchResultReadyListener) generatedComponent();
            TrafficInformationRoadSearchResultListFragment fragment = (TrafficInformationRoadSearchResultListFragment) this;
            listener.onSearchReady();
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RoadSearchResultReadyListener listener = (RoadSearchResultReadyListener) generatedComponent();
            TrafficInformationRoadSearchResultListFragment fragment = (TrafficInformationRoadSearchResultListFragment) this;
            listener.onSearchReady();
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
