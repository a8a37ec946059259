/*
 * Hilt base for the history fragment. It supplies the layout, wraps the host context so Hilt's
 * fragment component can be reached, injects the fragment once on its first attach, and routes
 * default view-model creation through Hilt's factory. The component manager is created lazily
 * under a lock, and the context wrapper is built on first use and then reused.
 */
package app.timetable.bookmarkhistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class TimetableHistoryHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Being volatile, together with componentLock, gives the double-checked lazy creation in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Stops a second onAttach call from injecting again.
     */
    public boolean injected = false;

    public TimetableHistoryHiltFragment() {
        super(R.layout.transportation_fragment_timetable_history);
    }

    /**
     * Before attachment the raw context is null. The method then returns null unless
     * contextInjected is set, in which case the wrapper built earlier is returned; once attached,
     * the wrapper is always returned instead of the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built only once; contextInjected keeps the Hilt flag read from the host context at
            // that moment.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            // generatedComponent creates the component on first use, and the cast requires that
            // component to implement the injector interface.
            TimetableHistoryFragment_GeneratedInjector injector = (TimetableHistoryFragment_GeneratedInjector) generatedComponent();
            TimetableHistoryFragment fragment = (TimetableHistoryFragment) this;
            injector.injectTimetableHistoryFragment();
        }
    }


    /**
     * Clones the inflater into a Hilt context wrapper so that views inflated by this fragment can
     * reach its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInflater = super.onGetLayoutInflater(savedInstanceState);
        return cloneInflater
                .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if the fragment is attached to a different activity than
        // its existing wrapper was built for.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            TimetableHistoryFragment_GeneratedInjector injector = (TimetableHistoryFragment_GeneratedInjector) generatedComponent();
            TimetableHistoryFragment fragment = (TimetableHistoryFragment) this;
            injector.injectTimetableHistoryFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager exists, and the re-check under the lock
        // keeps two threads from creating two managers.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested through it, as
        // TimetableHistoryFragment's factory provider does, are created by Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
