/*
 * Adds Hilt injection to the Shinkansen filter setting fragment. The component comes from a
 * FragmentComponentManager created on demand; on attach it is cast to
 * ShinkansenFilterSettingEntryPoint and inject receives this fragment, once for the life of the
 * instance. The context, the inflater and the ViewModel factory are routed through Hilt. The cast
 * in onAttach requires the instance to be a ShinkansenFilterSettingFragment, or ClassCastException
 * is thrown.
 */
package app.route.condition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.condition.ShinkansenFilterSettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltShinkansenFilterSettingFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Marked true ahead of inject, so if both onAttach overrides run for one attach, only the
     * first performs injection.
     */
    public boolean injected = false;
    public boolean contextReady = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object lock = new Object();

    public volatile FragmentComponentManager componentManager;

    public BaseHiltShinkansenFilterSettingFragment() {
        super();
    }

    public BaseHiltShinkansenFilterSettingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock after creation; the re-check under the lock prevents
        // two managers when threads arrive together.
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
        // Before attach this returns null, unless contextReady is already true; after that the
        // wrapper is returned.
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
            // True only when FragmentGetContextFix says the fix is disabled, letting the wrapper
            // stay reachable after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, androidx Fragment.onAttach(Context) also calls
        // onAttach(Activity), so both overrides share the injected guard.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ShinkansenFilterSettingEntryPoint) generatedComponent()).inject(((ShinkansenFilterSettingFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper tied to another activity triggers IllegalStateException, showing
        // that the instance outlived its first host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((ShinkansenFilterSettingEntryPoint) generatedComponent()).inject(((ShinkansenFilterSettingFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives the new views the Hilt wrapper as their
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
