/*
 * Base for the map fragment that connects it to Hilt dependency injection. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context so views and view models reach that
 * component, and injects members once on the first attach. getContext, onGetLayoutInflater and
 * both onAttach overloads go through initContextWrapper, which builds the wrapper the first time
 * it is needed. Both attach paths share the injected flag, so whichever runs first performs the
 * injection and the other skips it.
 */
package app.map.glue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.MapFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MapFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Null until initContextWrapper first runs; after that the same wrapper is reused.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Result of the get-context-fix flag check. When true, getContext keeps returning the wrapper
     * even after the base context has gone null.
     */
    public boolean hasWrapperContext;

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public MapFragmentBase() {
        super();
    }

    // The argument is ignored; the map layout is always used.
    public MapFragmentBase(int contentLayoutId) {
        super(R.layout.map_fragment);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked check stops two
        // threads from each building their own manager.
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
        // With no base context and the fix flag off, the fragment reports no context, the same as
        // a detached fragment.
        if (super.getContext() == null && !hasWrapperContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, so later calls keep the same
        // context object.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this fragment can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedContext = componentContext;
        // Fails if a second attach names a different activity than the one the existing wrapper
        // was built for.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so a later onAttach call, through either overload,
        // does not inject again.
        if (!injected) {
            injected = true;
            MapFragmentInjector injector = (MapFragmentInjector) generatedComponent();
            MapFragment fragment = (MapFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MapFragmentInjector injector = (MapFragmentInjector) generatedComponent();
            MapFragment fragment = (MapFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt-wrapped context, so views inflated by this fragment can
        // be resolved against the same component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
