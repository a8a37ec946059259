/*
 * Adds Hilt injection to a settings fragment. A lazily built FragmentComponentManager supplies the
 * component, and on attach that component is cast to FreePassSettingFragmentCallback and given
 * this fragment through onFreePassSettingChanged, once per instance. The context, the layout
 * inflater and the ViewModel factory all go through Hilt wrappers. The instance must be a
 * FreePassSettingFragment, or that cast throws ClassCastException.
 */
package app.route.condition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.condition.FreePassSettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFreePassSettingFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set before the injection call, so when both onAttach overrides run for one attach, only the
     * first one injects.
     */
    public boolean injected = false;
    public boolean contextReady = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object lock = new Object();

    public volatile FragmentComponentManager componentManager;

    public BaseHiltFreePassSettingFragment() {
        super();
    }

    public BaseHiltFreePassSettingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building a manager.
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
        // Returns null before attach unless contextReady was set; once contextReady is true, the
        // wrapper is returned even after super's context is gone.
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
            // contextReady becomes true only when FragmentGetContextFix reports the fix disabled
            // for this context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when an activity
        // hosts the fragment, which is why both paths check injected.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((FreePassSettingFragmentCallback) generatedComponent()).onFreePassSettingChanged(((FreePassSettingFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // which means the instance was retained into a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((FreePassSettingFragmentCallback) generatedComponent()).onFreePassSettingChanged(((FreePassSettingFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt context wrapper, so views inflated by this fragment can reach
        // its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
