/*
 * Base class for a pager fragment that adds Hilt injection. Attaching builds a context wrapper and
 * lazily creates a FragmentComponentManager. It then injects once through the component cast to
 * InitialSettingsPagerFragmentInjector. The wrapper backs getContext and the cloned layout
 * inflater, so inflated views resolve to this fragment's component. View models come from Hilt's
 * fragment factory over the default factory.
 */
package app.route.initialsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InitialSettingsPagerFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager stored under componentLock is seen by threads that check it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, taken from FragmentGetContextFix in initContextWrapper, getContext returns the
     * cached wrapper even when the base context is null.
     */
    public boolean contextFixed;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen once per instance, whichever onAttach overload runs first.
     */
    public boolean injected = false;

    /**
     * No layout is set here; the int constructor below passes one to Fragment.
     */
    public Hilt_InitialSettingsPagerFragment() {}

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The second null check inside the lock stops a duplicate manager when two threads race
        // past the first check.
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
        // A detached fragment yields null here, as a plain Fragment would, unless contextFixed is
        // true.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call builds the wrapper; later calls keep it, and onAttach(Activity)
            // checks that its activity still matches.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Unlike the Activity overload this one is not final, so a subclass may override it; an
     * override that skips super also skips the wrapper setup and injection below.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super must run first so that super.getContext() is set before the wrapper is made.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Needs the generated component to implement InitialSettingsPagerFragmentInjector, or the
        // cast throws ClassCastException.
        InitialSettingsPagerFragmentInjector injector = (InitialSettingsPagerFragmentInjector) generatedComponent();
        InitialSettingsPagerFragment fragment = (InitialSettingsPagerFragment) this;
        injector.inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper, so views inflated for this fragment see its
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Gives the layout id to Fragment, whose default onCreateView inflates it.
     */
    public Hilt_InitialSettingsPagerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws if the fragment is re-attached to a different activity than its cached wrapper
        // holds; with no wrapper yet the check passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        InitialSettingsPagerFragmentInjector injector = (InitialSettingsPagerFragmentInjector) generatedComponent();
        InitialSettingsPagerFragment fragment = (InitialSettingsPagerFragment) this;
        injector.inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory serves as the delegate for view models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
