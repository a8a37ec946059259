/*
 * Hilt base for the dress custom setting fragment. It creates the fragment's component on demand
 * and wraps the host context so that getContext and the layout inflater hand out a Hilt context.
 * It injects once on attach and sends default ViewModel creation through Hilt's factory. Injection
 * casts the component to DressCustomSettingInjector and this to DressCustomSettingFragment, so any
 * concrete subclass must be a DressCustomSettingFragment.
 */
package dress.customsetting.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDressCustomSettingFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager((Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * While this is false, getContext returns null whenever the base fragment has no context, as
     * before attach.
     */
    public boolean contextReady;

    public final Object lock = new Object();
    /**
     * Set before inject() runs, so injection happens at most once per instance and is not retried
     * if inject() throws.
     */
    public boolean injected = false;

    public HiltDressCustomSettingFragment() {
    }

    public HiltDressCustomSettingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Built once and reused, so the onAttach check can compare later activities with the
            // first one.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DressCustomSettingInjector injector = (DressCustomSettingInjector) generatedComponent();
            DressCustomSettingFragment fragment = (DressCustomSettingFragment) this;
            injector.inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts
        // the fragment. Injection therefore usually happens there, and this block then finds
        // injected already true.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DressCustomSettingInjector injector = (DressCustomSettingInjector) generatedComponent();
            DressCustomSettingFragment fragment = (DressCustomSettingFragment) this;
            injector.inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the component's context wrapper instead
        // of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
