/*
 * A Hilt base for the spot list fragment. It creates the fragment component manager lazily and
 * wraps the fragment's context and layout inflater so that inflated views see the fragment-scoped
 * component. It also injects the fragment on first attach through
 * LanraZoListFragmentCallback.onListFragmentAttached. The concrete subclass must be
 * LanraZoListFragment, because injection casts this to that type. ViewModels requested through the
 * default factory are routed through Hilt's fragment factory.
 */
package app.lanrazo.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.map.control.ShowMapFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LanraZoListFragmentHiltBase extends ShowMapFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    /**
     * Written under componentLock and read without the lock. volatile makes a manager published by
     * one thread visible to the others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    /**
     * layoutId is passed unchanged to ShowMapFragment.
     */
    public LanraZoListFragmentHiltBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the second null check inside the lock stops two threads
        // from each creating a manager.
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
    public final Context getContext() {
        // Before attach, the base context is null and the method returns null, unless contextFlag
        // is already set. In that case it goes on to build and return the wrapper.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overrides can run during one attach, and the flag keeps injection to a
        // single call for the fragment's lifetime.
        if (!componentInjected) {
            componentInjected = true;
            ((LanraZoListFragmentCallback) generatedComponent()).onListFragmentAttached((LanraZoListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it resolve
        // dependencies from this fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The wrapper is created only once. Later calls keep the first wrapper and the contextFlag
     * that was computed alongside it.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the base context at the moment the wrapper is first created.
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity.
        // This means the same fragment instance is being attached to a second activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((LanraZoListFragmentCallback) generatedComponent()).onListFragmentAttached((LanraZoListFragment) this);
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass default, so injected ViewModels
        // resolve through this component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
