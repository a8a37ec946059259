/*
 * Wires Hilt injection into a plain Fragment: a component manager created on first use, a context
 * wrapper served by getContext and the layout inflater, and a one-time injection on attach. Both
 * onAttach overloads call super, create the wrapper from the attached context, then inject through
 * the generated component once, guarded by isInjected. getDefaultViewModelProviderFactory hands
 * back Hilt's wrapped fragment factory.
 */
package app.sydatra.visiting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the visit edit fragment. Injection casts this to SydaTraVisitingEditFragment, so only
 * that subclass can extend it without a ClassCastException.
 */
public abstract class SydaTraVisitingEditFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Built by ensureContextWrapper on first need and kept; onAttach(Activity) verifies it belongs
     * to the same Activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    /**
     * volatile so the double-checked creation in generatedComponent publishes a completely built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object managerLock = new Object();

    /**
     * Set true before the injection call, so the other onAttach overload or a later attach skips
     * injecting.
     */
    public boolean isInjected = false;

    public SydaTraVisitingEditFragmentBase() {
    }

    /**
     * Hands a layout resource id to Fragment's constructor.
     */
    public SydaTraVisitingEditFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The repeated check under managerLock stops two threads from each creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.managerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, except when the context fix is disabled, in which case the
        // wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The fix flag is read only once, alongside the first wrapper creation.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first is what makes super.getContext() non-null for ensureContextWrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((VisitingEditFragmentCallback) generatedComponent()).onEditFragmentReady((SydaTraVisitingEditFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that inflated views receive the Hilt wrapper context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A second attach to a different Activity from the cached wrapper's makes this check fail
        // with the message below.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((VisitingEditFragmentCallback) generatedComponent()).onEditFragmentReady((SydaTraVisitingEditFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
