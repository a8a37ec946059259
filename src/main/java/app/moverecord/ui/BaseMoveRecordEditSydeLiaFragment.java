/*
 * Hilt base class for the stop station fragment, with its layout fixed in the constructor. It
 * lazily creates a single FragmentComponentManager and wraps the context and inflater so lookups
 * resolve to that component. On the first attach it casts the component to SydeLiaSelectListener
 * and calls onStationSelected with this fragment cast to MoveRecordEditSydeLiaFragment. Both
 * onAttach overloads share hasInjected, so that call runs once per instance.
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

public abstract class BaseMoveRecordEditSydeLiaFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the instance assigned under componentLock is seen fully built by threads
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasInjected;
    /**
     * Set from FragmentGetContextFix when the wrapper is first made. When true, getContext returns
     * the wrapper even after the base context becomes null.
     */
    public boolean injected;

    public BaseMoveRecordEditSydeLiaFragment() {
        super(R.layout.route_fragment_move_record_edit_stop_station);
        this.componentLock = new Object();
        this.hasInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock avoids synchronizing once the manager exists. The check
        // inside the lock stops a second manager from being created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Gives null only when there is neither a base context nor the flag. Every other call
        // returns the cached wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built on the first call only; later attaches reuse this wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Inject dependencies only on the first attach.
        if (!this.hasInjected) {
            this.hasInjected = true;
            ((SydeLiaSelectListener) generatedComponent()).onStationSelected((MoveRecordEditSydeLiaFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through this clone gives the fragment's views a context tied to its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // The precondition fails when a cached wrapper resolves to a different activity than the
        // one now attaching.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.hasInjected) {
            this.hasInjected = true;
            ((SydeLiaSelectListener) generatedComponent()).onStationSelected((MoveRecordEditSydeLiaFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models for this fragment, falling back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
