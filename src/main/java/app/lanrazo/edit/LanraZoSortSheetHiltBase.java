/*
 * A Hilt base for the sort bottom sheet. It creates the component manager lazily, wraps the
 * context and layout inflater with Hilt's fragment wrapper, and injects the subclass once through
 * LanraZoSortSheetInjector. The subclass has to be LanraZoSortSheetFragment, because injection
 * casts this to that type. The default ViewModel factory is routed through Hilt.
 */
package app.lanrazo.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoSortSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LanraZoSortSheetHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    /**
     * volatile, because the first null check in generatedComponent reads it outside componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock, so concurrent first calls create only one
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final Context getContext() {
        // Returns null while detached, unless contextFlag was set when the wrapper was made.
        // Otherwise it hands back the wrapper rather than the raw context.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Builds the wrapper on first need and reuses it afterwards. contextFlag is fixed at the same
     * moment.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards against a second injection when both onAttach variants run during one attach.
        if (!componentInjected) {
            componentInjected = true;
            ((LanraZoSortSheetInjector) generatedComponent()).inject((LanraZoSortSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the sheet get a context wrapped by FragmentComponentManager, so they
        // resolve bindings from this fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                this.contextWrapper;
        // Fails with IllegalStateException if an existing wrapper belongs to another activity,
        // which happens when the sheet is attached to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((LanraZoSortSheetInjector) generatedComponent()).inject((LanraZoSortSheetFragment) this);
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, so injected ViewModels are created
        // through this component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
