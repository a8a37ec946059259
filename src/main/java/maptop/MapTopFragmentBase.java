/*
 * Base for the map top fragment that connects it to Hilt. It lazily creates a
 * FragmentComponentManager and wraps the host context so that getContext and layout inflation both
 * go through the component's context. On the first attach through either onAttach overload, the
 * component is cast to MapTopFragmentListener and notified with onFragmentReady. View models use
 * the Hilt fragment factory, which wraps the superclass default.
 */
package maptop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.map.control.ShowMapFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MapTopFragmentBase extends ShowMapFragment implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and returned by getContext. onAttach(Activity) checks
     * that it still belongs to the activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInjected;

    /**
     * volatile lets the unlocked first check in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    public MapTopFragmentBase(int layoutResId) {
        super(layoutResId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, so at
        // most one manager is built even when calls run at the same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the context fix flag is off, this returns null
        // instead of a wrapper around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes onFragmentReady run once, even when both onAttach overloads run
        // for the same attach.
        if (!injected) {
            injected = true;
            ((MapTopFragmentListener) generatedComponent()).onFragmentReady((MapTopFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterSource = super.onGetLayoutInflater(savedInstanceState);
        // Inflating from the wrapped context lets views inflated for this fragment use the same
        // component context.
        return inflaterSource.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterSource, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching the same instance to a different activity, because the cached wrapper
        // would still refer to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MapTopFragmentListener) this.generatedComponent()).onFragmentReady((MapTopFragment) this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the superclass default, so view models obtained through this
        // fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
