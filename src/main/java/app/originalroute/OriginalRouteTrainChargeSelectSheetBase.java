/*
 * Base class for the train charge select bottom sheet that hooks it into Hilt. It creates a single
 * FragmentComponentManager on demand and serves a wrapped context and inflater, so the sheet and
 * its views see the Hilt context. On first attach it hands the concrete
 * OriginalRouteTrainChargeSelectSheetFragment to the component's onTrainChargeSheetResult. It also
 * routes default view model creation through Hilt's factory.
 */
package app.originalroute;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteTrainChargeSelectSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class OriginalRouteTrainChargeSelectSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * The field is volatile so that, together with the synchronized block below, a manager created
     * on one thread is seen fully built on another.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean wrapperRequired;

    @Override
    public final Object generatedComponent() {
        // Checked twice: once without the lock for the common case, then under the lock so
        // concurrent first calls still create only one manager.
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
        // A detached fragment has no base context, and null is returned then unless
        // wrapperRequired is already true.
        if (super.getContext() == null && !this.wrapperRequired) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; after that both stay fixed
        // for the instance.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes the component call happen once, whichever onAttach overload runs
        // first.
        if (!this.injected) {
            this.injected = true;
            ((TrainChargeSelectSheetCallback) generatedComponent()).onTrainChargeSheetResult((OriginalRouteTrainChargeSelectSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated here see the Hilt
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // from the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TrainChargeSelectSheetCallback) generatedComponent()).onTrainChargeSheetResult((OriginalRouteTrainChargeSelectSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, so default view model lookups go through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
