/*
 * Hilt base class for the station pager fragment; unlike its sibling bases, it can be built with
 * or without a layout id. The component manager is created lazily behind a lock. Context and
 * inflater are wrapped so that lookups from this fragment resolve to its component. The first
 * attach, through either onAttach overload, casts the component to
 * MoveRecordEditSelectStationPagerListener and calls onStationPagerReady with no arguments. The
 * shared hasInjected flag keeps that call to one per instance.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseMoveRecordEditSelectStationPagerFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Only written inside the lock in generatedComponent. It is volatile so that threads reading
     * it without the lock see a finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasInjected;
    /**
     * Mirrors FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base context.
     * getContext uses it to decide whether to keep returning the wrapper after detach.
     */
    public boolean injected;

    public BaseMoveRecordEditSelectStationPagerFragment() {
        // Without a layout id, the Fragment superclass is left to its own default content view
        // handling.
        this.componentLock = new Object();
        this.hasInjected = false;
    }

    public BaseMoveRecordEditSelectStationPagerFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.hasInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The second null test inside the synchronized block prevents two
        // managers from being created by racing threads.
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
        // When the base context is null and the flag is false, the method returns null instead of
        // building or returning a wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is created once from the first base context and reused on every later call.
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
            ((MoveRecordEditSelectStationPagerListener) generatedComponent()).onStationPagerReady();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater clone carries a wrapper context, so views inflated by this fragment resolve
        // against its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the cached wrapper belongs to another activity. A first attach, with no wrapper
        // yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.hasInjected) {
            this.hasInjected = true;
            ((MoveRecordEditSelectStationPagerListener) generatedComponent()).onStationPagerReady();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
