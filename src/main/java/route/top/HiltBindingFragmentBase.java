/*
 * Gives a data-binding fragment Hilt entry-point behavior: the component is built lazily, the
 * context wrapper is made on first need, injection runs once on the first attach, and the inflater
 * and view model factory go through Hilt. Both onAttach overloads call ensureContextWrapper and
 * generatedComponent. They share the injectedOnAttach flag, so whichever runs second never injects
 * again.
 */
package route.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.selvonex.coroutine.BaseSelvoNexFragment;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopSelvoNexFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Same Hilt attach, context and component handling as HiltFragmentBase, built on
 * BaseSelvoNexFragment. The generated component must implement Refreshable.
 */
public abstract class HiltBindingFragmentBase<Binding extends ViewDataBinding> extends BaseSelvoNexFragment<Binding> implements GeneratedComponentManager {
    /** DIコンポーネント */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in generatedComponent. The volatile field makes the
     * unlocked first read see a fully built manager.
     */
    public final Object componentLock = new Object();

    /**
     * Written only by ensureContextWrapper, from the FragmentGetContextFix flag. When true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean injected;

    /** hasInjectedOnAttach */
    public boolean injectedOnAttach;

    /** {@link ContextWrapper}で囲われたContext */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * The layout id goes straight to BaseSelvoNexFragment. Injection waits until attach.
     */
    public HiltBindingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        injectedOnAttach = false;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory in Hilt's, so view models created for this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless injected is true. The first call that has a context
        // creates and caches the wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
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

    public final void ensureContextWrapper() {
        if (null == contextWrapper) {
            // This must be super.getContext(). The overridden getContext calls this method, so
            // using it here would recurse while contextWrapper is still null.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guarded so injection runs once per instance, even if both onAttach overloads are called.
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            // Subclasses must be TotalNaviTopSelvoNexFragment, or this cast throws during attach.
            TotalNaviTopSelvoNexFragment fragment = (TotalNaviTopSelvoNexFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with the given message if a wrapper from an earlier attach belongs to a different
        // activity. This stops an instance from being re-attached elsewhere with a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            TotalNaviTopSelvoNexFragment fragment = (TotalNaviTopSelvoNexFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt wrapper around the inflater's context, so views that need the
        // fragment's component can reach it.
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
