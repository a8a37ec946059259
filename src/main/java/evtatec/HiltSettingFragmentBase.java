/*
 * Fragment base for the setting screen. It lazily builds a FragmentComponentManager, serves a
 * FragmentContextWrapper as its context and as its inflater's context, and wraps the default
 * ViewModel factory. On first attach it makes the wrapper and passes itself, cast to
 * EvtaTecSettingFragment, to the component's navigateToSetting.
 */
package evtatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for EvtaTecSettingFragment. Unlike the other bases, onAttach(Context) is not final.
 */
public abstract class HiltSettingFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Marks that navigateToSetting has been called for this instance; read and set only by the two
     * onAttach overloads.
     */
    public boolean injected = false;

    public HiltSettingFragmentBase() {
        super();
    }

    public HiltSettingFragmentBase(
            int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Reached only once per instance, while holding componentLock.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    @Override
    public final Context getContext() {
        // Null before any attach; once detached, the stale wrapper is kept only if hasBaseContext
        // is true.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the same host context that the wrapper was built on.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the one now given.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EvtaTecSettingNavigator) generatedComponent()).navigateToSetting(((EvtaTecSettingFragment) this));
        }
    }

    /**
     * A subclass that overrides this must call super.onAttach, or the wrapper and the
     * navigateToSetting call are skipped when attach comes through this overload.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Set before the call, so it happens once even if both overloads run, and it is not
            // retried on failure.
            injected = true;
            ((EvtaTecSettingNavigator) generatedComponent()).navigateToSetting(((EvtaTecSettingFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
