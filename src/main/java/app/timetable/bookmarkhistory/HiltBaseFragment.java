/*
 * Base for TimetableBookmarkFragment that connects it to Hilt. It creates the fragment component
 * on first use and wraps the host context, so getContext and inflated views use that wrapper. On
 * first attach it casts the component to FragmentInjector and calls inject. Both onAttach
 * overloads build the wrapper before injecting, and the injected flag keeps injection to one run
 * per instance. The Hilt-wrapped default factory from getDefaultViewModelProviderFactory is the
 * factory that TimetableBookmarkFragment's view model lazy receives.
 */
package app.timetable.bookmarkhistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Volatile and written only under componentLock, so the unlocked check in generatedComponent
     * never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;
    public boolean injected;

    public HiltBaseFragment() {
        this.injected = false;
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops a racing
        // thread from creating a second one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // An existing wrapper tied to another activity makes checkState throw. On first attach
        // there is no wrapper, so the check passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Set before inject, so repeated or nested onAttach calls inject only once. It is never
        // reset on detach.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // Both casts throw ClassCastException unless the fragment is a
            // TimetableBookmarkFragment and generatedComponent() returns a FragmentInjector.
            TimetableBookmarkFragment fragment = (TimetableBookmarkFragment) this;
            injector.inject();
        }

    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the activity comparison done in the Activity overload.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            TimetableBookmarkFragment fragment = (TimetableBookmarkFragment) this;
            injector.inject();
        }

    }

    @Override
    public final Context getContext() {
        boolean available;
        check: {
            // Null only when there is no host context and hasContext is false; otherwise the
            // wrapper is created if needed and returned.
            if (super.getContext() == null && !this.hasContext) {
                available = false;
                break check;
            }

            available = true;
        }

        Context context;
        if (available) {
            this.initContextWrapper();
            context = this.contextWrapper;
        } else {
            context = null;
        }

        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives every view of TimetableBookmarkFragment the wrapper
        // as its context.
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        inflater = inflater.cloneInContext(wrapper);
        return inflater;
    }

    public final void initContextWrapper() {
        // Runs only while no wrapper exists, so the wrapper stays bound to the first context it
        // was built from.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
