/*
 * Hilt base for the map layer fragment. It wraps the host context so lookups resolve through this
 * fragment's component, and it injects the fragment once, on first attach. generatedComponent
 * builds the FragmentComponentManager lazily. Both onAttach overloads prepare the context wrapper,
 * then inject through MapLayerAttachListener, guarded by the injected flag. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return the wrapped context, a wrapped
 * inflater and a Hilt-aware view model factory.
 */
package app.map.layer4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.map.layer.MapLayerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.map.control.ShowMapFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMapLayerFragment extends ShowMapFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper and returned by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from FragmentGetContextFix. When true, getContext keeps returning the wrapper even
     * after the base context has become null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each building a manager.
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
        // Before the first attach, or after detach when the flag is false, the base context is
        // null and null is returned instead of the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag limits injection to one
        // call per instance.
        if (!this.injected) {
            this.injected = true;
            ((MapLayerAttachListener) generatedComponent()).onAttach((MapLayerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the component-aware wrapper, so their own lookups reach this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltMapLayerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        boolean z = true;
        // If a wrapper already exists and is bound to a different activity, the instance was
        // reused across hosts, and checkState then throws IllegalStateException.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MapLayerAttachListener) generatedComponent()).onAttach((MapLayerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this fragment can be
        // supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
