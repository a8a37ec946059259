/*
 * Base fragment that connects TimetableDetailPagerItemFragment to Hilt. The generated component
 * manager is created lazily under a lock, and a context wrapper is built on attach or on the first
 * context request. On first attach the component, cast to RefreshListener, has onRefresh called,
 * once per instance. Inflation and view-model creation are routed through Hilt so they use this
 * fragment's component.
 */
package app.timetable.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailPagerItemFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltTimetableDetailPagerItemBaseFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so a manager created inside the lock is safely seen by threads that test it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Stores whether the get-context fix is disabled; when true, getContext keeps returning the
     * wrapper after the host context is cleared.
     */
    public boolean contextWrapperInitialized;
    public final Object componentLock = new Object();
    /**
     * Set before onRefresh runs, so the two onAttach overloads together trigger it only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: one lock-free test for the common path, a second under the lock
        // so only one manager is ever made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null rather than a wrapper around null, before attach or after detach when the fix
        // is on.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Skipped once a wrapper exists, so the detached path in getContext reuses the
            // existing wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            RefreshListener refreshListener = (RefreshListener) generatedComponent();
            // The cast requires this instance to be a TimetableDetailPagerItemFragment; any other
            // subclass throws ClassCastException.
            TimetableDetailPagerItemFragment timetableDetailPagerItemFragment = (TimetableDetailPagerItemFragment) this;
            refreshListener.onRefresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a FragmentContextWrapper built from this
        // fragment.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltTimetableDetailPagerItemBaseFragment() {
    }

    /**
     * Forwards a layout resource id to Fragment, which inflates that layout for the view.
     */
    public HiltTimetableDetailPagerItemBaseFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
        // Throws IllegalStateException when an instance that already holds a wrapper is attached
        // to a different activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            RefreshListener refreshListener = (RefreshListener) generatedComponent();
            TimetableDetailPagerItemFragment timetableDetailPagerItemFragment = (TimetableDetailPagerItemFragment) this;
            refreshListener.onRefresh();
        }
    }
}
