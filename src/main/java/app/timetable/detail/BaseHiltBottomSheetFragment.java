/*
 * Base bottom-sheet dialog that connects a Hilt fragment component to the fragment lifecycle. On
 * attach it wraps the host context in a FragmentContextWrapper and lazily creates one
 * FragmentComponentManager. It then hands the fragment to the component a single time through
 * onFilterSheetReady. After that, getContext and onGetLayoutInflater hand out the wrapper instead
 * of the raw host context, and ViewModels are built through Hilt's default factory. Every
 * lifecycle hook here is final, so subclasses cannot bypass this setup.
 */
package app.timetable.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterMethodSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base DialogFragment for fragments to be injected by Hilt.
 */
abstract public class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Built once by ensureContextWrapper and kept afterwards. onAttach(Activity) checks that a
     * later host is the same activity as this wrapper's.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Takes the value of the Hilt getContext-fix flag. When true, getContext keeps returning the
     * wrapper even after the base context has gone null.
     */
    public boolean contextSet;

    /**
     * volatile together with componentLock gives double-checked locking, so concurrent callers of
     * generatedComponent all get the same manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();


    /**
     * Both onAttach overloads can run during a single attach; this flag lets only the first one
     * inject.
     */
    public boolean injected = false;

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
        // Before attach, and after detach unless contextSet is true, callers get null rather than
        // a wrapper around nothing.
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {

        // Builds the wrapper only once. It must run after super.onAttach so that super.getContext
        // already holds the host context.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before the call so a re-entrant attach cannot inject twice. The cast
            // means this instance must be a TimetableFilterMethodSheetFragment, otherwise a
            // ClassCastException is thrown.
            injected = true;
            ((FilterSheetListener) generatedComponent()).onFilterSheetReady((TimetableFilterMethodSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the framework inflater with a wrapper derived from it, so views inflated for this
        // sheet see the Hilt-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is passed in as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens if the same instance is attached to a new host.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FilterSheetListener) generatedComponent()).onFilterSheetReady((TimetableFilterMethodSheetFragment) this);
        }
    }
}
