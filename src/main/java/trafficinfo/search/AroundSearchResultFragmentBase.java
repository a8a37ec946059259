/*
 * Base fragment that gives its subclass a Hilt component-aware context, a lazily built component,
 * and a view model factory routed through Hilt. getContext and both onAttach overloads go through
 * initContextWrapper, so one wrapper is built from the first host context and then reused. On the
 * first attach, guarded by the injected flag, the generated component is cast to
 * RoadSearchCallback and its onSearchCancelled is called.
 */
package trafficinfo.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AroundSearchResultFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper, returned by getContext, and compared in onAttach(Activity)
     * with the activity now attaching.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so that threads skipping the lock in generatedComponent see a manager that is fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When true, getContext keeps returning the wrapper after the framework context has become
     * null.
     */
    public boolean contextInitialized = false;
    public boolean injected = false;

    /**
     * The null check keeps the first wrapped context; later calls, even with another host context,
     * change nothing.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public AroundSearchResultFragmentBase() {
    }

    public AroundSearchResultFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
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
        // Returns null only while detached with contextInitialized false; otherwise it returns the
        // wrapper, creating it first if needed.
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
        // Fails only when a wrapper already exists and belongs to another activity, so the first
        // attach always passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Both casts must hold: the component must implement RoadSearchCallback and this must
            // be a TrafficInformationAroundSearchResultFragment, or a ClassCastException is
            // thrown.
            RoadSearchCallback callback = (RoadSearchCallback) generatedComponent();
            TrafficInformationAroundSearchResultFragment fragment = (TrafficInformationAroundSearchResultFragment) this;
            callback.onSearchCancelled();
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RoadSearchCallback callback = (RoadSearchCallback) generatedComponent();
            TrafficInformationAroundSearchResultFragment fragment = (TrafficInformationAroundSearchResultFragment) this;
            callback.onSearchCancelled();
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component-aware wrapper, so views inflated for this fragment
        // resolve against it rather than the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
