/*
 * Base class for MoveRecordFragment, on top of ShowMapFragment, that prepares Hilt on attach. It
 * wraps the host context, lazily builds a FragmentComponentManager, and on the first attach casts
 * the generated component to Reloadable and calls reload. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory reuse that wrapper and component. The fields contextWrapper,
 * componentManager and injected are shared across the two onAttach overloads, so attach must come
 * before the other calls.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.map.control.ShowMapFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMoveRecordFragmentBase extends ShowMapFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Volatile, so the double-checked locking in generatedComponent publishes a fully constructed
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures reload runs only once, even though both onAttach overloads can run during a single
     * attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once outside the lock for speed and again inside it, so concurrent callers
        // create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextChecked takes what FragmentGetContextFix reports for the base context;
            // getContext relies on it once the base context is gone.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltMoveRecordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
    @Override
    public final Context getContext() {
        // After detach the base context is null. Null is returned only when contextChecked is
        // false; otherwise the previously built wrapper comes back.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // When hosted by an activity, this super call reaches onAttach(Activity) below, which may
        // already have set injected.
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement Reloadable.
            Reloadable reloadable = (Reloadable) generatedComponent();
            // The cast only verifies that this is a MoveRecordFragment.
            MoveRecordFragment fragment = (MoveRecordFragment) this;
            reloadable.reload();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattachment is accepted only to the activity the existing wrapper already belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            Reloadable reloadable = (Reloadable) generatedComponent();
            // The cast only verifies that this is a MoveRecordFragment.
            MoveRecordFragment fragment = (MoveRecordFragment) this;
            reloadable.reload();
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models can be created
        // from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
