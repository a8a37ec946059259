/*
 * Base for the station exit fragment that wires it into Hilt: it creates a component manager on
 * first use, wraps the fragment's context and layout inflater in a Hilt context wrapper, and runs
 * DraveTiaCallback.onChanged once when the fragment is first attached. The wrapper depends on
 * super.getContext(), so it is built only after super.onAttach. The injected flag guards against
 * the two onAttach overloads both running the callback.
 */
package app.dravetia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaStationExitFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DraveTiaStationExitFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    public final Object componentLock = new Object();
    /**
     * Volatile, so threads that skip the lock see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public DraveTiaStationExitFragmentBase() {}

    public DraveTiaStationExitFragmentBase(int contentLayoutId) {
        // Fragment inflates contentLayoutId itself. The no-argument constructor leaves layout
        // creation to the subclass.
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // First check avoids locking once a manager exists. The second, under the lock, keeps two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null while unattached. Once contextReady is true, the cached wrapper is returned
        // even after the base context is cleared.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created only on the first call, so every later attach shares this wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag's answer becomes contextReady, which controls getContext after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // Runs first so super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        initContextWrapper();
        // Set before the callback, so a second overload or a reattach never repeats it.
        if (!injected) {
            injected = true;
            DraveTiaCallback callback = (DraveTiaCallback) generatedComponent();
            // The cast fails unless this is a DraveTiaStationExitFragment.
            DraveTiaStationExitFragment fragment = (DraveTiaStationExitFragment) this;
            callback.onChanged();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws if the existing wrapper points at a different activity, that is, if the instance
        // was kept and reattached elsewhere.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            DraveTiaCallback callback = (DraveTiaCallback) generatedComponent();
            DraveTiaStationExitFragment fragment = (DraveTiaStationExitFragment) this;
            callback.onChanged();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone resolve their context to the Hilt wrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the Fragment's default factory, which it receives as delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
