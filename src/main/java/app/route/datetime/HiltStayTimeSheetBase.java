/*
 * Bottom-sheet base that connects a StayTimeSheet to Hilt. Attaching wraps the host context once
 * and injects the sheet through StayTimeSheetInjector, using the fragment component that
 * generatedComponent builds on first use. The context wrapper, inflater clone and view model
 * factory all depend on that component, so both onAttach paths must run before the sheet inflates
 * views or asks for view models.
 */
package app.route.datetime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.route.ui.datetime.StayTimeSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltStayTimeSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once under componentLock. Volatile publication lets the unlocked read in
     * generatedComponent see a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so concurrent first calls still produce one manager.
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
        // With no host context the result depends on the flag: false gives null, true returns the
        // wrapper already stored.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the setting from FragmentGetContextFix for the host context; getContext
            // reads it after detach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection runs at most once per instance, whichever onAttach overload reaches this point
        // first.
        if (!this.injected) {
            this.injected = true;
            ((StayTimeSheetInjector) generatedComponent()).inject((StayTimeSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper, so views inflated for this sheet can resolve the
        // same component.
        return cloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A null wrapper means this is the first attach, and the check passes.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StayTimeSheetInjector) generatedComponent()).inject((StayTimeSheet) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested by the sheet are created through Hilt's factory, with the default
        // factory as delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
