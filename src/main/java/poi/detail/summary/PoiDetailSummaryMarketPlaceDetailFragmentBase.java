/*
 * Hilt base for the marketplace detail summary fragment, following the same attach flow as the
 * other summary base. It keeps one lazily created component manager, a context wrapper used by
 * getContext and layout inflation, and a one-time injection guarded by injected. Here injection
 * passes the fragment to the component's injectPoiDetailSummaryMarketPlaceDetailFragment, and the
 * layout comes from whichever constructor the subclass calls.
 */
package poi.detail.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.detail.summary.PoiDetailSummaryMarketPlaceDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PoiDetailSummaryMarketPlaceDetailFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    /**
     * With no layout id, Fragment's default onCreateView returns no view.
     */
    public PoiDetailSummaryMarketPlaceDetailFragmentBase() {
    }

    /**
     * The id goes to Fragment, whose default onCreateView inflates it.
     */
    public PoiDetailSummaryMarketPlaceDetailFragmentBase(int layoutId) {
        super(layoutId);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Both calls use super.getContext(), which is the host context and not the wrapper, so
            // the getContext override below cannot recurse into this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked read skips locking once the volatile field is set. The second read, under
        // the lock, stops two threads from creating separate managers.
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
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before injection, so a repeat attach through either overload does not
        // inject twice. The cast means only a PoiDetailSummaryMarketPlaceDetailFragment can pass;
        // any other subclass throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((MarketPlaceDetailCallback) generatedComponent()).injectPoiDetailSummaryMarketPlaceDetailFragment((PoiDetailSummaryMarketPlaceDetailFragment) this);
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
        // Starts true and becomes false only when an existing wrapper belongs to another activity,
        // such as a fragment kept and reattached after its activity was recreated. A first attach
        // has no wrapper and always passes.
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MarketPlaceDetailCallback) generatedComponent()).injectPoiDetailSummaryMarketPlaceDetailFragment((PoiDetailSummaryMarketPlaceDetailFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
