/*
 * Gives the traffic detail fragment its dependency-injection wiring: a lazily built fragment
 * component, a context wrapper tied to that component, one-time injection on attach and a
 * view-model factory routed through Hilt. Attaching builds the wrapper first, which then backs
 * getContext and the layout inflater; injection needs the component, which generatedComponent
 * creates on first use under a lock.
 */
package app.trafficinfo.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the traffic detail fragment. It wraps the context, injects once on attach and builds
 * its view-model factory through DefaultViewModelFactories.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Created once from the first attached context and kept afterwards; getContext and the
     * activity check in onAttach both read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from the context when the wrapper is created; until then it stays false.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps injection to one per instance, since both onAttach overloads can run during a single
     * attach.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one manager is built even if two threads race, and
        // later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override
    public final Context getContext() {

        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // super.onAttach(Context) may already have run the Activity overload, which sets this flag
        // first, so the component is injected only once.
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = ((FragmentEntryPoint) generatedComponent());
            // The cast requires the concrete fragment to be a TrafficInformationDetailFragment;
            // any other subclass throws ClassCastException here.
            TrafficInformationDetailFragment fragment = (TrafficInformationDetailFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails here, because the wrapper kept from
        // the first attach still points at the old activity.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = ((FragmentEntryPoint) generatedComponent());
            TrafficInformationDetailFragment fragment = (TrafficInformationDetailFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the fragment's component, so view-level
        // injection can reach it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it provides and hands all others to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
