/*
 * Hilt base for the help fragment, built the same way as the about-app base. It keeps a lazily
 * created component manager and a Hilt context wrapper around the host context, and runs one-time
 * member injection on the first attach through HelpFragmentInjector. Context, layout inflation and
 * the default ViewModel factory are routed through that wrapper or through Hilt's factories.
 */
package app.webpage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.system.menu.ui.HelpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HelpFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile for the double-checked locking in generatedComponent, so a thread outside the lock
     * never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Flipped before injection, so whichever onAttach overload runs later sees it set and skips a
     * repeat injection.
     */
    public boolean injected = false;

    public HelpFragmentBase() {}

    public HelpFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The first null check avoids locking once the manager exists. The second stops two
            // racing threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, unless the Hilt flag was read as
        // disabled; in that case the wrapper created earlier is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the base context once, at wrapper creation.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Injection requires the component to implement HelpFragmentInjector and this object
            // to be a HelpFragment; either cast fails otherwise.
            HelpFragmentInjector injector = (HelpFragmentInjector) generatedComponent();
            HelpFragment fragment = (HelpFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check passes when no wrapper exists yet or when the wrapper resolves to the same
        // activity. Otherwise it throws IllegalStateException with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HelpFragmentInjector injector = (HelpFragmentInjector) generatedComponent();
            HelpFragment fragment = (HelpFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone receive the Hilt wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in for Hilt's factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
