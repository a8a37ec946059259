/*
 * Hilt base for the timetable widget settings top fragment, following the same lazy-component,
 * single-wrapper and inject-once pattern. The component manager is created on first request under
 * componentLock, and the context wrapper and the fix flag are set together in
 * ensureContextWrapper. Attach runs the platform attach, then builds the wrapper, then injects
 * through TimetableWidgetSettingTopInjector, whose inject takes no arguments. Inflation and
 * default view-model creation are also routed through Hilt's wrappers.
 */
package app.timetable.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TimetableWidgetSettingTopFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * volatile so that a thread reading it outside the lock never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both constructors set the lock and the injected flag, so the lock exists before
     * generatedComponent can run, whichever constructor the subclass uses.
     */
    public final Object componentLock;

    public TimetableWidgetSettingTopFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check makes sure that
        // only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when no host context exists and the fix flag is not set; with the flag set,
        // a wrapper was already built and is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return (Context)this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            // The fix flag is decided once, from the same base context the wrapper was built on.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity than the one the existing wrapper belongs to fails
        // here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Marking injected first ensures that only the first attach, through either overload,
        // reaches inject.
        if (!this.injected) {
            this.injected = true;
            // This cast throws for any instance that is not a TimetableWidgetSettingTopFragment,
            // so only that type gets through its first attach.
            final TimetableWidgetSettingTopFragment fragment = (TimetableWidgetSettingTopFragment)this;
            ((TimetableWidgetSettingTopInjector)this.generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // Same order as the Activity overload, without the activity match check.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final TimetableWidgetSettingTopFragment fragment = (TimetableWidgetSettingTopFragment)this;
            ((TimetableWidgetSettingTopInjector)this.generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets a fresh wrapper on every call, built from the inflater the platform
        // supplied.
        return onGetLayoutInflater.cloneInContext((Context)(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, (Fragment)this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory with Hilt's fragment factory, keeping the default
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public TimetableWidgetSettingTopFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }
}
