/*
 * Hilt base class for the taxi fare divisor bottom sheet. It creates a fragment component manager
 * on first use and wraps both the context and the layout inflater in Hilt's fragment context
 * wrapper. It injects the sheet once on its first attach and supplies Hilt's view model factory.
 * Injection casts this to RouteDetailTaxiFareDivisorSelectSheetFragment, so any other subclass
 * fails with ClassCastException on attach.
 */
package app.route.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailTaxiFareDivisorSelectSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TaxiFareDivisorSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean contextInjected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means the component manager is created at
        // most once, even if several threads ask at the same time.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is null, as before attach or after detach, null is returned unless
        // contextInjected is set. In that case the wrapper made earlier is returned instead.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContext();
        return contextWrapper;
    }

    /**
     * The wrapper is created only once. Later calls from getContext and from both onAttach
     * overloads reuse it, and contextInjected is set at the same time.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag makes the component inject this sheet at most once, even when both
        // attach overloads run.
        if (!injected) {
            injected = true;
            ((TaxiFareDivisorSelectListener) generatedComponent()).showTaxiFareDivisorSelect((RouteDetailTaxiFareDivisorSelectSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to an activity other than the one the existing wrapper was built for
        // fails this state check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((TaxiFareDivisorSelectListener) generatedComponent()).showTaxiFareDivisorSelect((RouteDetailTaxiFareDivisorSelectSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
