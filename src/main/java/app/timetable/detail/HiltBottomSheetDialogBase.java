/*
 * Base bottom-sheet dialog that wires a fragment into Hilt. A lazily created component manager
 * supplies the generated component; the context wrapper is built on first attach or first context
 * request. On attach the component is cast to TimetableRefreshListener and refresh is called once,
 * guarded by the injected flag. Inflaters and view-model factories are routed through Hilt so
 * views and view models see this fragment's component.
 */
package app.timetable.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerDialog;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetDialogBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Holds whether Hilt's get-context fix is disabled; while it is true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextWrapperInitialized;
    public final Object componentLock = new Object();
    /**
     * Set before the refresh call, so whichever onAttach overload runs first is the only one that
     * triggers it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test keeps later calls cheap, and the second test
        // inside the lock stops two threads from each creating a manager.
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
        // Before attach, or after detach with the fix enabled, this returns null rather than a
        // wrapper around a null context.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only built once; on later calls, including the detached path above, contextWrapper
            // is already set and nothing is recreated.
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
            TimetableRefreshListener refreshListener = (TimetableRefreshListener) generatedComponent();
            // The cast requires the concrete subclass to be TimetableDateTimePickerDialog; any
            // other subclass fails here with ClassCastException.
            TimetableDateTimePickerDialog dialog = (TimetableDateTimePickerDialog) this;
            refreshListener.refresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a FragmentContextWrapper built from this fragment instead of the
        // plain host context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
        // Reattaching to a different activity fails this state check, because the stored wrapper
        // still points at the first activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            TimetableRefreshListener refreshListener = (TimetableRefreshListener) generatedComponent();
            TimetableDateTimePickerDialog dialog = (TimetableDateTimePickerDialog) this;
            refreshListener.refresh();
        }
    }
}
