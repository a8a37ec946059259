/*
 * Bottom sheet dialog base that wires the sheet into the dependency component. The component
 * manager is made on first use, the context and inflater are wrapped in FragmentContextWrapper,
 * and the default ViewModel factory goes through DefaultViewModelFactories. On the first attach
 * the sheet passes itself, as an EvtaTecTimeSelectSheetFragment, to onTimeSelected on the
 * component.
 */
package evtatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecTimeSelectSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for EvtaTecTimeSelectSheetFragment. It has only the no-argument constructor, unlike
 * the plain fragment bases.
 */
public abstract class HiltTimeSelectSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Set lazily in generatedComponent under componentLock, then kept for the sheet's lifetime.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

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

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    @Override
    public final Context getContext() {
        // Returns null before the first attach; after detach it keeps returning the old wrapper
        // only when hasBaseContext is true.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both fields are set together on the first call that finds no wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when the sheet is attached again to an activity other than
        // the one its wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared by both overloads, so onTimeSelected runs once per sheet instance, on whichever
        // attach comes first.
        if (!injected) {
            // Set before the call, so if onTimeSelected throws it is not called again on a later
            // attach.
            injected = true;
            ((TimeSelectSheetCallback) generatedComponent()).onTimeSelected(((EvtaTecTimeSelectSheetFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TimeSelectSheetCallback) generatedComponent()).onTimeSelected(((EvtaTecTimeSelectSheetFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater from super is cloned onto a fresh wrapper around its own context, so views
        // in the sheet see the wrapped context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
