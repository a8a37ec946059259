/*
 * Fragment base that builds a dependency-injection component on demand and injects the concrete
 * fragment once it is attached. generatedComponent creates the component manager lazily under a
 * lock. Both onAttach overloads wrap the host context and then inject at most once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views see the
 * component.
 */
package congestion.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.uicommon.view.AboutTransportCongestionFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created once in ensureContextWrapper and then reused.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Holds the framework flag read in ensureContextWrapper, not a record of whether injection has
     * happened.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int n) {
        super(n);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless the flag stored in injected lets the
        // wrapper be used anyway.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested through this fragment can be
        // built by the injection framework.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // Rejects an attach to a different activity, because the cached wrapper would still point
        // at the earlier one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injectionDone stops a second injection when both onAttach overloads run or the fragment
        // attaches again. The cast in the injection call fails for any subclass other than
        // AboutTransportCongestionFragment.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((AboutTransportCongestionFragment) this);
        }
    }

    @Override
    public final void onAttach(Context n) {
        super.onAttach(n);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((AboutTransportCongestionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component context wrapper, so views inflated for this
        // fragment resolve through the fragment's component.
        return cloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
