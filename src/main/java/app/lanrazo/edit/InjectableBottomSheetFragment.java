/*
 * Base bottom-sheet dialog fragment that sets up Hilt injection for MyFolderCountrySheetFragment.
 * On attach it wraps the host context in a FragmentContextWrapper, then injects the fragment once
 * through a lazily built fragment component. getContext and the layout inflater both hand out that
 * wrapper instead of the raw context, and the default ViewModel factory is routed through Hilt.
 * The wrapper and the two flags are shared state, filled in during attach and read by the other
 * methods.
 */
package app.lanrazo.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.MyFolderCountrySheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBottomSheetFragment
        extends BottomSheetDialogFragment
        implements GeneratedComponentManager {
    /**
     * Set before inject is called, so the other attach overload, or a later attach of the same
     * instance, does not inject again.
     */
    public boolean componentInjected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * Double-checked locking: the volatile field is read without the lock, and only a caller that
     * still finds it null while holding componentLock builds the manager, so all threads share one
     * manager.
     */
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

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and unless contextInjected was set earlier,
        // null is returned instead of building a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initInjection();
        return contextWrapper;
    }

    /**
     * Builds the wrapper at most once, from the base context at that moment, so it has to run
     * after super.onAttach has supplied a non-null context.
     */
    public final void initInjection() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() returns the host context that
        // initInjection wraps. In AndroidX it may also call onAttach(Activity), and the
        // componentInjected flag keeps injection to one run.
        super.onAttach(context);
        initInjection();
        if (!componentInjected) {
            // The casts require the component to implement MyFolderCountrySheetInjector and this
            // instance to be a MyFolderCountrySheetFragment, otherwise ClassCastException.
            componentInjected = true;
            ((MyFolderCountrySheetInjector) generatedComponent()).inject((MyFolderCountrySheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity, because
        // initInjection never rebuilds it once set; a different activity fails the check with the
        // given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initInjection();
        if (!componentInjected) {
            componentInjected = true;
            ((MyFolderCountrySheetInjector) generatedComponent()).inject((MyFolderCountrySheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper gives views inflated by this fragment a context tied
        // to its Hilt component.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which returns the factory used for this fragment's
        // ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
