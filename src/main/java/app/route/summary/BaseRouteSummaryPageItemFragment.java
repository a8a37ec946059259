/*
 * Base fragment that gives the route summary page item screen its fixed layout and connects it to
 * Hilt. A component manager is made on first demand and shared across threads, and the context and
 * inflater are wrapped in that component. The first attach casts the component to
 * RouteSummaryFragmentInjector and injects the fragment as RouteSummaryFragment.
 */
package app.route.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.sysazo.local.sysazo.R;

public abstract class BaseRouteSummaryPageItemFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Written once under componentLock and read without it, hence volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseRouteSummaryPageItemFragment() {
        // Every instance inflates route_fragment_route_summary_page_item; no constructor here
        // takes another layout.
        super(R.layout.route_fragment_route_summary_page_item);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInitialized;


    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }


    public final void initializeContext() {
        // The wrapper is built only on the first call; later calls, including the one from
        // getContext, reuse the same wrapper.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Injection happens once per instance: onAttach(Activity), reached through
        // super.onAttach(context), usually sets injected first, and then this branch is skipped.
        if (!injected) {
            injected = true;
            ((RouteSummaryFragmentInjector) generatedComponent()).injectRouteSummaryFragment((RouteSummaryFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already bound to one activity must not be reused for another; a mismatch
        // throws IllegalStateException with the retained-fragment message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((RouteSummaryFragmentInjector) generatedComponent()).injectRouteSummaryFragment((RouteSummaryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapped around it, so views inflated for this
        // fragment resolve dependencies through the fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created by Hilt's factory, with the superclass default factory as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
