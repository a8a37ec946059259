/*
 * Hilt base for the route summary pager, extending ShowMapFragment with a layout chosen by the
 * subclass. It keeps the same lazily built, thread-shared component manager and wrapped context as
 * the other route summary bases. On first attach it casts its component to
 * RouteSummaryPagerInjector and injects itself as RouteSummaryPagerFragment.
 */
package app.route.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.map.control.ShowMapFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

public abstract class BaseRouteSummaryPagerFragment extends ShowMapFragment implements GeneratedComponentManager {

    public BaseRouteSummaryPagerFragment(int layoutId) {
        super(layoutId);
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first attach that reaches injection, so neither onAttach path calls inject a
     * second time.
     */
    public boolean injected = false;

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
        // Returns null until a base context exists, unless the Hilt flag read in initializeContext
        // set contextInitialized, which keeps the wrapper available after detach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((RouteSummaryPagerInjector) generatedComponent()).inject((RouteSummaryPagerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for the pager get a context wrapped around this fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeContext() {
        // The wrapper and the contextInitialized flag are computed together, once, from the base
        // context present at that moment.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an earlier attach bound the wrapper to a different activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((RouteSummaryPagerInjector) generatedComponent()).inject((RouteSummaryPagerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the factory inherited through ShowMapFragment and falls
        // back on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
