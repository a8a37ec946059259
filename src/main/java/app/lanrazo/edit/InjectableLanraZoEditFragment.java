/*
 * Base fragment for LanraZoEditFragment that carries the Hilt plumbing: a lazily built
 * FragmentComponentManager, a FragmentContextWrapper around the host context, and the bind through
 * LanraZoEditCallback. Both onAttach overloads call super first, then build the wrapper, then bind
 * if that has not happened yet. getContext and the layout inflater expose the wrapper rather than
 * the raw host context, and the default ViewModel factory goes through Hilt.
 */
package app.lanrazo.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injecting base for LanraZoEditFragment. It binds the fragment through its component once, on
 * first attach.
 */
public abstract class InjectableLanraZoEditFragment extends Fragment
        implements GeneratedComponentManager {
    /**
     * Flipped before bindFragment runs, so whichever attach overload comes second skips the bind.
     */
    public boolean componentInjected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * Passes the layout resource to Fragment, which inflates it as this fragment's view.
     */
    public InjectableLanraZoEditFragment(int layoutFragId) {
        super(layoutFragId);
    }

    public InjectableLanraZoEditFragment() {}

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock with a volatile field: concurrent first calls
        // still create only one manager.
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
        // With no base context yet and contextInjected false, callers get null rather than a
        // wrapper built over a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initInjection();
        return contextWrapper;
    }

    /**
     * Idempotent: the first call after attach creates the wrapper, and later calls leave it
     * untouched.
     */
    public final void initInjection() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach has to come first so super.getContext() is set when initInjection
        // wraps it. AndroidX may route this call through onAttach(Activity) as well, which is why
        // the bind is guarded.
        super.onAttach(context);
        initInjection();
        if (!componentInjected) {
            // The casts fail with ClassCastException unless the component implements
            // LanraZoEditCallback and this instance is a LanraZoEditFragment.
            componentInjected = true;
            ((LanraZoEditCallback) generatedComponent()).bindFragment((LanraZoEditFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper survives detach, so a re-attach to another activity would leave it pointing
        // at the old one; this check fails in that case.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initInjection();
        if (!componentInjected) {
            componentInjected = true;
            ((LanraZoEditCallback) generatedComponent()).bindFragment((LanraZoEditFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around it, so layouts inflated here see the Hilt
        // fragment context.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory and returns the factory used for ViewModels of this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
