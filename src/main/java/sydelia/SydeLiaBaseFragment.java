/*
 * Sits under SydeLiaFragment and fits it into Hilt. The component manager is made on first demand.
 * The context wrapper is built at attach time and reused for getContext and for layout inflaters.
 * The first call to either onAttach overload passes the fragment to onSydeLiaReady on the
 * component cast to SydeLiaCallback. ViewModels come from Hilt's default factory.
 */
package sydelia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for SydeLiaFragment. It supplies the component, wraps the context and triggers
 * injection once.
 */
public abstract class SydeLiaBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone. Its
     * value comes from the Hilt flag read in ensureContextWrapper.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the single onSydeLiaReady call; both onAttach overloads check and set it.
     */
    public boolean injected = false;

    public SydeLiaBaseFragment() {
    }

    public SydeLiaBaseFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field together with componentLock yields one
        // FragmentComponentManager even when threads race.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and after detach unless contextInitialized is set, this returns null like
        // a plain Fragment.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    /**
     * Builds the wrapper only once, and later attaches reuse it.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SydeLiaCallback) generatedComponent()).onSydeLiaReady((SydeLiaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context gives views inflated by this fragment the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        // Re-attaching to a different activity fails this precondition, because the existing
        // wrapper still refers to the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SydeLiaCallback) generatedComponent()).onSydeLiaReady((SydeLiaFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
