/*
 * Base fragment that connects a Hilt fragment component to the lifecycle and injects the fragment
 * exactly once. On attach, ensureContextWrapper wraps the host context and generatedComponent
 * lazily creates a FragmentComponentManager under a lock. The resulting component, cast to
 * TimetableFilterEditComponent, then receives the fragment through injectFilterEditFragment.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through Hilt's wrapper
 * and factory instead of the plain ones. Both constructors only forward to Fragment.
 */
package app.timetable.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base Fragment for fragments to be injected by Hilt.
 */
abstract public class BaseHiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created lazily and reused for the fragment's whole life. A later onAttach(Activity) compares
     * its activity with the new host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from the Hilt getContext-fix flag. When it is true, getContext keeps returning the
     * wrapper after the base context is cleared.
     */
    public boolean contextSet;

    /**
     * Read without the lock first, then checked again inside it, so that at most one manager is
     * ever created.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();


    /**
     * Attaching can call both onAttach overloads, and this flag ensures injectFilterEditFragment
     * runs only on the first.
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
        // Returns null while there is no base context, unless the fix flag keeps the existing
        // wrapper available.
        if (super.getContext() == null && !contextSet) {
            return null;
        }

        ensureContextWrapper();

        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, from the context that super.onAttach supplied, so this call
        // has to follow super.onAttach.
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
        // Injection is gated on the flag, which is flipped before the component is used.
        if (!injected) {
            injected = true;
            TimetableFilterEditComponent component = (TimetableFilterEditComponent) generatedComponent();
            // The cast means only a TimetableFilterEditFragment can be attached through this base;
            // any other subclass fails with ClassCastException.
            TimetableFilterEditFragment fragment = (TimetableFilterEditFragment) this;
            component.injectFilterEditFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The clone gives every view inflated for this fragment a Hilt-aware context wrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is kept as the delegate inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * This is for the default constructor in Fragment.
     */
    public BaseHiltFragment() {
        super();
    }

    /**
     * Passes a content layout id to Fragment.
     */
    public BaseHiltFragment(int contentLayoutId) {
        // Fragment inflates the given layout in its default onCreateView.
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when the existing wrapper's activity is not the one now
        // attaching, meaning the instance was retained across hosts.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TimetableFilterEditComponent component = (TimetableFilterEditComponent) generatedComponent();
            TimetableFilterEditFragment fragment = (TimetableFilterEditFragment) this;
            component.injectFilterEditFragment(fragment);
        }
    }
}
