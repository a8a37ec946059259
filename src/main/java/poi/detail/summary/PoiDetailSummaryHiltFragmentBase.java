/*
 * Base fragment that wires the POI detail summary screen into Hilt and inflates
 * poi_fragment_detail_summary. It lazily creates one component manager and wraps the host context
 * in a Hilt wrapper; getContext returns that wrapper and the layout inflater is cloned into it. On
 * the first attach it calls refresh() on the generated component. Both onAttach overloads do the
 * same setup and share the injected flag, so that call happens once, and the Activity overload
 * also rejects reattachment to a different activity. View models get Hilt's fragment factory
 * layered over the default one.
 */
package poi.detail.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PoiDetailSummaryHiltFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile together with the lock makes the double-checked creation in generatedComponent
     * publish one fully built manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is used, so a second onAttach through either overload skips it.
     */
    public boolean injected = false;
    /**
     * Read from the get-context fix flag. When true, getContext builds and returns the wrapper
     * even while the superclass context is null.
     */
    public boolean isHiltContext;

    public PoiDetailSummaryHiltFragmentBase() {
        super(R.layout.poi_fragment_detail_summary);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, and with the flag false, this returns null like a plain fragment instead
        // of building a wrapper around no context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        Context superContext;
        // The wrapper is made once and kept, so the flag below is also read only on the first
        // call.
        if (this.contextWrapper == null) {
            superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PoiDetailSummary component = (PoiDetailSummary) generatedComponent();
            PoiDetailSummaryFragment fragment = (PoiDetailSummaryFragment) this;
            component.refresh();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // This is true when no wrapper exists yet or the wrapper's activity is this one. Attaching
        // to another activity fails the state check.
        boolean sameActivity = currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PoiDetailSummary component = (PoiDetailSummary) generatedComponent();
            PoiDetailSummaryFragment fragment = (PoiDetailSummaryFragment) this;
            component.refresh();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
