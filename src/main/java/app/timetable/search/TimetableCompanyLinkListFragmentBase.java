/*
 * Hilt injection base for a CompanyLinkListFragment. It creates one FragmentComponentManager per
 * fragment on demand, and wraps the host context so the fragment and its inflated views see the
 * component's context. Both onAttach overloads build the context wrapper and then inject the
 * concrete TimetableCompanyLinkListFragment, and the injection happens at most once. ViewModel
 * creation is routed through Hilt's default fragment factory.
 */
package app.timetable.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyLinkListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import transportation.linklist.CompanyLinkListFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class TimetableCompanyLinkListFragmentBase extends CompanyLinkListFragment implements GeneratedComponentManager {

    /**
     * Null until ensureContextWrapper first runs. After that it is created once from the first
     * attached context and then kept.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
     * returning the wrapper even after the super context has become null.
     */
    public boolean isContextSafe;
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against double injection. Both onAttach overloads call inject, and the androidx
     * super.onAttach(context) can itself reach onAttach(Activity).
     */
    public boolean injected;

    public TimetableCompanyLinkListFragmentBase() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock. Rechecking under componentLock ensures that racing callers
        // create only one manager.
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
        // After detach the super context is null, so the method returns null unless the flag was
        // set. In that case it returns the retained wrapper.
        if (super.getContext() == null && !this.isContextSafe) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps whatever host context is present at the first call. Later calls keep this
            // wrapper even if the host changes.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the binding call, so an injection that throws is not retried
            // on the next attach.
            this.injected = true;
            ((TimetableCompanyLinkListFragmentCallback) generatedComponent()).bindTimetableCompanyLinkListFragment((TimetableCompanyLinkListFragment) this);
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
        // Clones the inflater with a wrapped context so views inflated for this fragment see the
        // component's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = false;
        // The first attach always passes because the wrapper is still null. A later attach passes
        // only if it is to the same activity that backs the existing wrapper; otherwise checkState
        // throws.
        if (viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
