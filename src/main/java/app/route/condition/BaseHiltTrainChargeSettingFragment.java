/*
 * Adds Hilt injection to the train charge setting fragment. A FragmentComponentManager made on
 * first request provides the component; onAttach casts it to TrainChargeSettingListener and passes
 * this fragment to showTrainChargeSetting, a single time per instance. Context, inflater and
 * ViewModel factory are supplied through Hilt wrappers. The instance has to be a
 * TrainChargeSettingFragment, or the cast raises ClassCastException.
 */
package app.route.condition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.condition.TrainChargeSettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltTrainChargeSettingFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set first, so the second onAttach path run by the same attach does not call
     * showTrainChargeSetting again.
     */
    public boolean injected = false;
    public boolean contextReady = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object lock = new Object();

    public volatile FragmentComponentManager componentManager;

    public BaseHiltTrainChargeSettingFragment() {
        super();
    }

    public BaseHiltTrainChargeSettingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after creation the volatile read avoids the lock, and the inner
        // check keeps concurrent first calls to one manager.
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
        // Returns null while super's context is null and contextReady is false; otherwise the
        // lazily made wrapper is returned.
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
            // Becomes true only if FragmentGetContextFix reports the fix disabled, so the wrapper
            // stays returned after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so injection is guarded in both methods.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((TrainChargeSettingListener) generatedComponent()).showTrainChargeSetting(((TrainChargeSettingFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Raises IllegalStateException when the present wrapper belongs to a different activity,
        // i.e. a retained fragment attached again.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((TrainChargeSettingListener) generatedComponent()).showTrainChargeSetting(((TrainChargeSettingFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the Hilt context wrapper and can resolve this
        // fragment's bindings.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
