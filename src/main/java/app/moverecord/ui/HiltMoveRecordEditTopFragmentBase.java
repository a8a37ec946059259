/*
 * Base class for MoveRecordEditTopFragment that sets up Hilt on attach. On attach it wraps the
 * host context in a fragment context wrapper, lazily builds a FragmentComponentManager, and
 * injects the concrete fragment through the generated component once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all go through that wrapper and
 * component. As a result, views and view models created by the fragment see the same graph. The
 * shared fields are filled during attach, so attach has to happen before those calls.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMoveRecordEditTopFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created by ensureContext on the first call and reused afterwards. onAttach(Activity) uses it
     * to check that a repeat attach targets the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Volatile, so the double-checked locking in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, because onAttach(Activity) and onAttach(Context) can both run during one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if the existing wrapper belongs to this same activity;
        // otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((MoveRecordEditTopFragmentInjector) generatedComponent()).inject(((MoveRecordEditTopFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // With no base context, contextChecked decides the result. False returns null; true falls
        // through and returns the stored wrapper even after detach.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores what FragmentGetContextFix.isFragmentGetContextFixDisabled reports for the
            // base context, which getContext reads later.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltMoveRecordEditTopFragmentBase() {
    }

    public HiltMoveRecordEditTopFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // AndroidX's onAttach(Context) calls onAttach(Activity) when the fragment is hosted by an
        // activity, so the flag set there stops this block from injecting a second time.
        if (!injected) {
            injected = true;
            ((MoveRecordEditTopFragmentInjector) generatedComponent()).inject(((MoveRecordEditTopFragment) this));
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper so views inflated for this fragment are
        // built against that context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
