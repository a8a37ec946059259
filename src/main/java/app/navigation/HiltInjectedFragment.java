/*
 * Base fragment that connects a Hilt fragment component to its subclass and injects it once, on
 * first attach. generatedComponent() creates the FragmentComponentManager lazily, and both
 * onAttach overloads use it to cast to TopFragmentInjector and inject. getContext(),
 * ensureContextWrapper() and onGetLayoutInflater() hand out wrapped contexts, so views inflated by
 * the fragment can reach the same component. The default ViewModel factory is wrapped the same
 * way, which lets Hilt-aware view models be created.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a manager fully built
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext() keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextWrapperReady;
    /**
     * Guards against injecting twice when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public HiltInjectedFragment() {
    }

    public HiltInjectedFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from each building one.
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
    public final Context getContext() {
        // Returns null only when there is no host context and the fallback flag was not set.
        if (super.getContext() != null || this.contextWrapperReady) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once from the first host context, then reused until the fragment object is
            // discarded.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The cast to TransportationTopFragment fails with ClassCastException for any other
        // subclass.
        if (!this.injected) {
            this.injected = true;
            ((TopFragmentInjector) generatedComponent()).injectInto((TransportationTopFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists and its activity differs from the new one, meaning the
        // instance was attached to a second activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TopFragmentInjector) generatedComponent()).injectInto((TransportationTopFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so inflated views resolve to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it, so plain view models still come from
        // the original factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
