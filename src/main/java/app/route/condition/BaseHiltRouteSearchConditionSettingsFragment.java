/*
 * Adds Hilt injection to the route search condition settings fragment. A FragmentComponentManager
 * is built on first use and gives the component, which onAttach casts to
 * RouteSearchConditionSettingsCallback and passes this fragment to bind, only once per instance.
 * getContext, the layout inflater and the default ViewModel factory are wrapped for Hilt. Any
 * subclass must be a RouteSearchConditionSettingsFragment, or the cast fails with
 * ClassCastException.
 */
package app.route.condition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltRouteSearchConditionSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Flipped before bind is called, so the second onAttach path that runs during the same attach
     * skips injection.
     */
    public boolean injected = false;
    public boolean contextReady = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object lock = new Object();

    public volatile FragmentComponentManager componentManager;

    public BaseHiltRouteSearchConditionSettingsFragment() {
        super();
    }

    public BaseHiltRouteSearchConditionSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists, and the check repeated
        // inside the lock keeps a single manager when threads race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only while super has no context and contextReady is false; otherwise the wrapper is
        // made if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from FragmentGetContextFix: when the fix is disabled for this context,
            // getContext keeps returning the wrapper after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) in androidx calls onAttach(Activity) when there is a host
        // activity, so the guards below see both paths.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((RouteSearchConditionSettingsCallback) generatedComponent()).bind(((RouteSearchConditionSettingsFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when an earlier wrapper points at another activity,
        // that is, when a retained instance is attached again.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((RouteSearchConditionSettingsCallback) generatedComponent()).bind(((RouteSearchConditionSettingsFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt context wrapper so inflated views resolve against
        // this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
