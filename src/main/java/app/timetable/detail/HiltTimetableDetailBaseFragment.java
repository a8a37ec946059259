/*
 * Base fragment that connects TimetableDetailFragment to Hilt. The generated component is created
 * lazily behind a lock, and a context wrapper is made on attach or on the first getContext. At
 * first attach the component, cast to TimetableDetailCallback, receives this fragment through
 * showDetail, exactly once per instance. Layout inflation and the default view-model factory go
 * through Hilt so both use this fragment's component.
 */
package app.timetable.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltTimetableDetailBaseFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read without the lock in generatedComponent; volatile makes a manager written by one thread
     * visible, fully constructed, to the others.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Takes the result of the get-context-fix flag; when true, getContext returns the wrapper even
     * once the host context is null.
     */
    public boolean contextWrapperInitialized;
    public final Object componentLock = new Object();
    /**
     * Guards the showDetail call so attaching through both onAttach overloads still delivers the
     * fragment only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // First check skips locking once the manager exists; the repeated check inside the lock
        // keeps a second thread from replacing it.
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
        // Returns null instead of wrapping a missing context: before attach, or after detach when
        // the fix is enabled.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built only while contextWrapper is null, so later calls leave the first wrapper and
            // flag untouched.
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
            TimetableDetailCallback timetableDetailCallback = (TimetableDetailCallback) generatedComponent();
            // The cast requires this instance to be a TimetableDetailFragment; another subclass
            // throws ClassCastException on attach.
            TimetableDetailFragment timetableDetailFragment = (TimetableDetailFragment) this;
            timetableDetailCallback.showDetail(timetableDetailFragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views a FragmentContextWrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltTimetableDetailBaseFragment() {
    }

    /**
     * Passes a layout resource id to the Fragment constructor, so the framework inflates that
     * layout for this fragment.
     */
    public HiltTimetableDetailBaseFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
        // Fails when the same instance is attached to a second activity, since the stored wrapper
        // still resolves to the first one.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            TimetableDetailCallback timetableDetailCallback = (TimetableDetailCallback) generatedComponent();
            TimetableDetailFragment timetableDetailFragment = (TimetableDetailFragment) this;
            timetableDetailCallback.showDetail(timetableDetailFragment);
        }
    }
}
