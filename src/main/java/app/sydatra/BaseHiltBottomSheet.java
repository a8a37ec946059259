/*
 * Gives a ShowMapFragment subclass Hilt member injection. A FragmentComponentManager is created
 * lazily, the fragment's context is wrapped once in a FragmentContextWrapper, and on the first
 * onAttach the component is cast to LorveRexFragmentInjector to inject the fragment. getContext
 * and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views see the Hilt
 * context. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.sydatra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.map.control.ShowMapFragment;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class for SydaTraLorveRexFragment on top of ShowMapFragment. Injection casts
 * this to that type, so other subclasses fail on attach.
 */
public abstract class BaseHiltBottomSheet extends ShowMapFragment implements GeneratedComponentManager<Object> {

    /**
     * Wrapped context created by initComponentContext and returned by getContext; stays null until
     * the first attach or getContext with a base context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    /**
     * Set from Hilt's get-context-fix flag; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean componentInitialized;

    public BaseHiltBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read once without the lock and again
        // inside it, so concurrent callers share one manager.
        FragmentComponentManager fragmentComponentManager = generatedComponentManager;
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                fragmentComponentManager = generatedComponentManager;
                if (fragmentComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                    fragmentComponentManager = generatedComponentManager;
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null before the first attach, and after detach unless componentInitialized is
        // true.
        if (super.getContext() == null && !componentInitialized) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // A wrapper already built for a different activity means the fragment was reattached
        // elsewhere, and the state check fails.
        boolean b = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                b,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        // injected keeps injection to a single call when both onAttach overloads run for the same
        // attach.
        if (!injected) {
            injected = true;
            ((LorveRexFragmentInjector) (generatedComponent())).inject((SydaTraLorveRexFragment) BaseHiltBottomSheet.this);
        }
    }

    public final void initComponentContext() {
        // Only the first call wraps; later calls keep the wrapper tied to the first base context.
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), BaseHiltBottomSheet.this);
            componentInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((LorveRexFragmentInjector) (generatedComponent())).inject((SydaTraLorveRexFragment) BaseHiltBottomSheet.this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater's context instead of reusing
        // componentManager.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
