/*
 * Base class that gives a fragment the route_fragment_initial_settings_search_mode layout and Hilt
 * wiring. On attach it builds a context wrapper and creates a FragmentComponentManager on first
 * use. Instead of injecting, it casts the component to InitialSettingsDetailListener and calls
 * onDetailSettingsReady once per instance. getContext and the cloned layout inflater use wrappers
 * tied to this fragment's component, and view models come from Hilt's fragment factory.
 */
package app.route.initialsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InitialSettingsSearchModeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Read without locking and written inside componentLock, so it is volatile.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext returns
     * the wrapper even after the base context is gone.
     */
    public boolean contextFixed;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Stops onDetailSettingsReady from being called twice when both onAttach overloads run.
     */
    public boolean injected = false;

    public Hilt_InitialSettingsSearchModeFragment() {
        // With this layout id, the default Fragment.onCreateView inflates the view without an
        // override.
        super(R.layout.route_fragment_initial_settings_search_mode);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking, so exactly one manager is kept for this fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null while detached, unless contextFixed keeps the cached wrapper in use.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Made once; reattaching reuses it, and onAttach(Activity) checks that its activity is
            // still the same.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super first, so super.getContext() is available to the wrapper.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast requires the generated component to implement InitialSettingsDetailListener, or
        // it throws ClassCastException; onDetailSettingsReady is then called on that component,
        // not on the fragment.
        InitialSettingsDetailListener listener = (InitialSettingsDetailListener) generatedComponent();
        InitialSettingsSearchModeFragment fragment = (InitialSettingsSearchModeFragment) this;
        listener.onDetailSettingsReady();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped around this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A cached wrapper from a previous attach must point at this same activity, otherwise
        // checkState throws; the first attach passes because no wrapper exists yet.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        InitialSettingsDetailListener listener = (InitialSettingsDetailListener) generatedComponent();
        InitialSettingsSearchModeFragment fragment = (InitialSettingsSearchModeFragment) this;
        listener.onDetailSettingsReady();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which is used for view models that Hilt does not
        // create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
