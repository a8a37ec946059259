/*
 * Gives RouteGaldeBexFarePagerFragment the same Hilt handling as the fare page base.
 * generatedComponent creates the FragmentComponentManager on first use. getContext and
 * onGetLayoutInflater return a FragmentContextWrapper built in initContextWrapper. Either onAttach
 * overload injects through RouteGaldeBexFarePagerFragmentInjector once, guarded by the injected
 * flag. Unlike the page base, the layout comes from the subclass through the int constructor,
 * while the no-argument constructor passes none.
 */
package app.galdebex.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.sysazo.local.sysazo.route.ui.detail.galdebex.RouteGaldeBexFarePagerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for RouteGaldeBexFarePagerFragment. The component holder is created lazily, the
 * context and inflater are wrapped, and injection runs once on attach.
 */
public abstract class GaldeBexFarePagerBaseFragment extends Fragment implements GeneratedComponentManager {
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before the injector call so a second onAttach, through either overload, skips injection.
     */
    public boolean injected = false;

    public GaldeBexFarePagerBaseFragment() {
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null while unattached unless the FragmentGetContextFix flag was read as true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps the base context together with this fragment; created once and reused for
            // every later getContext and attach.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The cast below means only RouteGaldeBexFarePagerFragment may extend this class; any
            // other subclass throws ClassCastException here.
            this.injected = true;
            ((RouteGaldeBexFarePagerFragmentInjector) generatedComponent()).injectRouteGaldeBexFarePagerFragment((RouteGaldeBexFarePagerFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Passes the layout resource to Fragment, which inflates it in its default onCreateView.
     */
    public GaldeBexFarePagerBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects reattaching this fragment to a different activity than the one its existing
        // wrapper belongs to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RouteGaldeBexFarePagerFragmentInjector) generatedComponent()).injectRouteGaldeBexFarePagerFragment((RouteGaldeBexFarePagerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives Hilt's fragment factory the inherited default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
