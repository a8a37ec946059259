/*
 * Hilt setup for the route edit fragment. It wraps the fragment's context in a component-aware
 * wrapper and creates the fragment component on first use. On the first onAttach it passes the
 * fragment to the component's onEditFragment callback. The layout inflater and the default view
 * model factory also go through Hilt's managers, so inflated views and view models can reach
 * injected dependencies. The subclass must be an OriginalRouteEditFragment, because the attach
 * path casts this to that type.
 */
package app.originalroute;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link OriginalRouteEditFragment}: wraps the context and injects the fragment
 * on its first attach.
 */
public abstract class OriginalRouteEditFragmentBase extends Fragment
        implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag. When true, getContext returns the wrapper even
     * while super.getContext() is null.
     */
    public boolean contextInjected;

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Keeps injection to a single run, even when both onAttach overloads are called for the same
     * attach.
     */
    public boolean injected = false;

    public OriginalRouteEditFragmentBase() {
        super();
    }

    public OriginalRouteEditFragmentBase(int resId) {
        super(resId);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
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
        // Before attachment this returns null, the same as a plain Fragment, unless the flag
        // allows the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, when the wrapper is first built, and both values then stay as
            // they are.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            OriginalRouteEditFragmentCallback generated = (OriginalRouteEditFragmentCallback) generatedComponent();
            OriginalRouteEditFragment unsafeCasted = (OriginalRouteEditFragment) this;
            generated.onEditFragment(unsafeCasted);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper stays bound to the activity it was built for. A fragment attached again to a
        // different activity fails this check with IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OriginalRouteEditFragmentCallback generated = (OriginalRouteEditFragmentCallback) generatedComponent();
            OriginalRouteEditFragment unsafeCasted = (OriginalRouteEditFragment) this;
            generated.onEditFragment(unsafeCasted);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // its Hilt component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
