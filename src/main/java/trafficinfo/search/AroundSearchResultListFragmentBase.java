/*
 * Base fragment that fixes its layout to the around-search result list and wires Hilt into
 * context, inflation and view model creation. Context requests and both attach callbacks share
 * initContextWrapper, so the wrapper made from the first host context is reused. The first attach,
 * guarded by the injected flag, casts the generated component to RoadSearchDismissListener and
 * calls onDismissed.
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

/**
 * Hilt base for TrafficAroundSearchResultFragment. It fixes the layout to the
 * around-search result list.
 */
public abstract class AroundSearchResultListFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by initContextWrapper; onAttach(Activity) uses it to reject reattachment to a
     * different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so the manager written inside the synchronized block is visible, fully built, to
     * threads reading it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized = false;
    /**
     * Both onAttach overloads may run for one attach; this flag lets the component step run only
     * once.
     */
    public boolean injected = false;

    public AroundSearchResultListFragmentBase() {
        // Passing the layout id to Fragment makes the default onCreateView inflate this list
        // layout; no other constructor exists, so every subclass uses it.
        super(R.layout.transportation_fragment_traffic_information_around_search_result_list);
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two racing threads from each constructing a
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
        // Null is returned only when there is no framework context and the flag is false; after a
        // detach with the flag true, the old wrapper is still returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call with a null wrapper does work, so contextInitialized is set once
        // from the FragmentGetContextFix flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // checkState fails when an existing wrapper's activity differs from the one passed in.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Requires the component to implement RoadSearchDismissListener and this to be a
            // TrafficAroundSearchResultFragment; either cast otherwise throws ClassCastException.
            RoadSearchDismissListener listener = (RoadSearchDismissListener) generatedComponent();
            TrafficAroundSearchResultFragment fragment = (TrafficAroundSearchResultFragment) this;
            listener.onDismissed();
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RoadSearchDismissListener listener = (RoadSearchDismissListener) generatedComponent();
            TrafficAroundSearchResultFragment fragment = (TrafficAroundSearchResultFragment) this;
            listener.onDismissed();
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is handed to Hilt, which returns the factory used when
        // view models are requested without an explicit one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
