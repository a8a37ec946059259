/*
 * Hilt base class for the train charge selection bottom sheet. It builds a fragment component
 * manager on demand and serves the context and layout inflater through Hilt's fragment context
 * wrapper. On the first attach it injects the sheet through the train charge injector, and it
 * routes view model creation through Hilt's factory. Injection casts this to
 * RouteDetailTrainChargeSelectSheetFragment, so only that subclass attaches without
 * ClassCastException.
 */
package app.route.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailTrainChargeSelectSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TrainChargeSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean contextInjected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;


    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field is checked twice, with the lock taken between the checks, so
        // concurrent first calls still share a single component manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null base context returns null unless contextInjected is true. contextInjected is only
        // set by initContext, so a wrapper already exists in that case and is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    /**
     * Builds the context wrapper on the first call only. The same call records whether the
     * get-context fix is disabled, which getContext then consults.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both onAttach overloads reach this guard, and the flag ensures the injector runs just
        // once for this fragment instance.
        if (!this.injected) {
            this.injected = true;
            ((TrainChargeSelectSheetInjector) generatedComponent()).inject((RouteDetailTrainChargeSelectSheetFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned with a Hilt context wrapper, so views inflated by this sheet see
        // the wrapped context rather than the plain one.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists and belongs to a different activity, this check throws
        // IllegalStateException before any further setup.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((TrainChargeSelectSheetInjector) generatedComponent()).inject((RouteDetailTrainChargeSelectSheetFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
