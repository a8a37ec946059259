/*
 * Hilt injection base for a CompanyListFragment. It creates its FragmentComponentManager on demand
 * under a lock, and wraps the host context for the fragment and its layout inflater. It injects
 * the concrete TimetableCompanyListFragment through the TimetableCompanyListFragmentCallback
 * contract. Each onAttach overload builds the wrapper first and then calls inject, which acts only
 * once per instance.
 */
package app.timetable.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import transportation.linklist.CompanyListFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class TimetableCompanyListFragmentBase extends CompanyListFragment implements GeneratedComponentManager {

    /**
     * Created on first need from the attached context and never replaced afterwards. Both
     * getContext and the attach checks read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When the flag is true, getContext still returns the wrapper after the super context is gone.
     * When false, getContext returns null at that point.
     */
    public boolean isContextSafe;
    /**
     * Volatile so a manager set under the lock is fully visible to threads that read it without
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false and becomes true on the first inject call, so the callback binding runs at most
     * once per instance.
     */
    public boolean injected;

    public TimetableCompanyListFragmentBase() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second null check inside the lock keeps concurrent first
        // calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once detached, unless the flag kept the existing wrapper available.
        if (super.getContext() == null && !this.isContextSafe) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext() twice: once to build the wrapper and once to evaluate the
            // flag for that same context.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the binding, so a binding that throws is not attempted again
            // on a later attach.
            this.injected = true;
            ((TimetableCompanyListFragmentCallback) generatedComponent()).bindTimetableCompanyListFragment((TimetableCompanyListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapped context, so views inflated with it see the
        // component's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default factory, which serves as the fallback for
        // ViewModels Hilt does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = false;
        // On the first attach the wrapper is null and the check passes. A re-attach to a different
        // activity than the wrapper's makes checkState throw.
        if (viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
