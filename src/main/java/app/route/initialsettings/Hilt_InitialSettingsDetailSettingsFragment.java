/*
 * Base class that gives a fragment Hilt injection and the
 * route_fragment_initial_settings_detail_settings layout. On attach it builds a context wrapper
 * and creates a FragmentComponentManager on first use. It then injects once, through the component
 * cast to InitialSettingsDetailSettingsFragmentInjector. getContext returns that wrapper, and the
 * layout inflater is cloned around a matching wrapper, so views inflated here get a context tied
 * to this fragment's component. View models come from Hilt's fragment factory layered over the
 * default factory.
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

public abstract class Hilt_InitialSettingsDetailSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once under componentLock but read without it, so it is volatile for the double-checked
     * creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when the Hilt flag read in initContextWrapper disables the getContext fix; getContext
     * then keeps returning the cached wrapper even after the base context becomes null.
     */
    public boolean contextFixed;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first does the injection and any
     * later call returns early.
     */
    public boolean injected = false;

    public Hilt_InitialSettingsDetailSettingsFragment() {
        // Passing the layout id lets the default Fragment.onCreateView inflate this layout without
        // an override.
        super(R.layout.route_fragment_initial_settings_detail_settings);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each creating a manager.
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
        // Before attach, and after detach unless contextFixed is true, this returns null like a
        // plain Fragment instead of a wrapper.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only on the first attach; later attaches reuse it, which is why
            // onAttach(Activity) checks that the activity has not changed.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is created here on first use, and the cast needs it to implement
        // InitialSettingsDetailSettingsFragmentInjector, or it throws ClassCastException.
        InitialSettingsDetailSettingsFragmentInjector injector = (InitialSettingsDetailSettingsFragmentInjector) generatedComponent();
        InitialSettingsDetailSettingsFragment fragment = (InitialSettingsDetailSettingsFragment) this;
        injector.inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater instead of the plain host context, so
        // inflated views see this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // On a repeat attach the cached wrapper's activity must be this same activity, otherwise
        // checkState throws with this message; the first attach passes because the wrapper is
        // still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        InitialSettingsDetailSettingsFragmentInjector injector = (InitialSettingsDetailSettingsFragmentInjector) generatedComponent();
        InitialSettingsDetailSettingsFragment fragment = (InitialSettingsDetailSettingsFragment) this;
        injector.inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the delegate for view models that Hilt does not
        // provide itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
