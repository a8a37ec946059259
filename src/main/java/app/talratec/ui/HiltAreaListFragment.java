/*
 * Base fragment that connects TalraTecAreaListFragment to Hilt. generatedComponent lazily creates
 * a single FragmentComponentManager. Each onAttach overload wraps the context and then injects
 * through AreaListInjector once per instance. getContext and onGetLayoutInflater return Hilt
 * context wrappers, so lookups and inflated views see the fragment component. View models go
 * through Hilt's default fragment factory. The wrapper and the injected flag outlive a detach,
 * which is why attaching again to a different activity is rejected.
 */
package app.talratec.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAreaListFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * The volatile field and componentLock together make concurrent first calls build at most one
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When false, getContext returns null while the base fragment has no context, for example
     * before attach.
     */
    public boolean hiltContextReady;
    public boolean injected = false;

    public HiltAreaListFragment() {
    }

    public HiltAreaListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component manager on first use and returns its component.
     */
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // The wrapper was built around the first host and is never rebuilt, so a later attach to
        // another activity fails this check instead of reusing stale wiring.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The Activity overload can run from inside the Context overload during a single attach;
        // the flag keeps injection to a single pass for the instance's lifetime.
        if (!injected) {
            injected = true;
            AreaListInjector injector = (AreaListInjector) generatedComponent();
            // Only TalraTecAreaListFragment may extend this base, since any other subclass
            // fails this cast on attach.
            TalraTecAreaListFragment fragment = (TalraTecAreaListFragment) this;
            injector.injectAreaListFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AreaListInjector injector = (AreaListInjector) generatedComponent();
            TalraTecAreaListFragment fragment = (TalraTecAreaListFragment) this;
            injector.injectAreaListFragment();
        }
    }

    @Override
    public final Context getContext() {
        // This returns null rather than building a wrapper around a missing base context.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // The wrapper is built once, and the context-fix flag is read from the same base
            // context at that moment.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper so every view it inflates resolves
        // dependencies through this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base fragment's factory is the fallback for view models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
