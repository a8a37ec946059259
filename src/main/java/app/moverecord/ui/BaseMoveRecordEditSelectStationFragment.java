/*
 * Hilt base class for the station selection fragment, which fixes its layout in the constructor.
 * It lazily creates one FragmentComponentManager and wraps the fragment's context and layout
 * inflater so lookups reach that component. On the first attach it casts the component to
 * MoveTypeSelectionListener and calls onMoveTypeSelected with this fragment. Both onAttach
 * overloads share the hasInjected flag, so that call happens at most once per instance.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseMoveRecordEditSelectStationFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasInjected;
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built. When true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean injected;

    public BaseMoveRecordEditSelectStationFragment() {
        super(R.layout.route_fragment_move_record_edit_select_station);
        componentLock = new Object();
        hasInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from each creating a manager.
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
        // Returns null only when there is no base context and the flag is false. In every other
        // case the cached wrapper is returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Inject dependencies only on the first attach.
        if (!hasInjected) {
            hasInjected = true;
            ((MoveTypeSelectionListener)generatedComponent()).onMoveTypeSelected((MoveRecordEditSelectStationFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper context means views inflated by this fragment see
        // the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists but belongs to a different activity, which happens
        // when the same instance is attached to a second activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!hasInjected) {
            hasInjected = true;
            ((MoveTypeSelectionListener)generatedComponent()).onMoveTypeSelected((MoveRecordEditSelectStationFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through it can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
