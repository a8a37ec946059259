/*
 * Base bottom sheet dialog that hooks a Hilt fragment component into its lifecycle. The component
 * manager is created lazily on its first request. The context wrapper is built on attach or on the
 * first getContext. Share menu injection runs through the generated component cast to
 * ShareMenuSheetCallback. Both onAttach overloads guard injection with the injected flag, so a
 * repeated attach does not inject again. Layout inflaters and the default view model factory also
 * go through Hilt, so inflated views and view models can reach the fragment's component.
 */
package app.route.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailShareMenuSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Must stay volatile for the double-checked locking in generatedComponent(). Without it,
     * another thread could see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Held only while the manager is first created, so two threads cannot each build one.
     */
    public final Object componentLock = new Object();
    /**
     * Set on first attach so injection happens at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Creates the component manager lazily with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext returns the wrapper when
     * this is true, even if the base context is null.
     */
    public boolean isHiltContext;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper context so views it inflates resolve that
        // context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless isHiltContext is already true; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused, so later calls keep the context seen at that time.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection casts this to RouteDetailShareMenuSheetFragment, so only that subclass can
        // attach without a ClassCastException.
        if (!injected) {
            injected = true;
            ((ShareMenuSheetCallback) generatedComponent()).attachShareMenu((RouteDetailShareMenuSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
        boolean z = false;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; attaching to a different activity fails the precondition with the message
        // below.
        if (viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ShareMenuSheetCallback) generatedComponent()).attachShareMenu((RouteDetailShareMenuSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models created for this fragment can be supplied through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
