/*
 * Base for the POI detail fragment that wires it into Hilt dependency injection on top of
 * ShowMapFragment. It lazily builds a FragmentComponentManager, wraps the fragment's context and
 * layout inflater in a Hilt fragment context wrapper, and routes the default view model factory
 * through Hilt. On the first attach, whichever onAttach overload runs, it hands the fragment, cast
 * to PoiDetailFragment, to the generated component as a PoiDetailFragmentListener exactly once.
 */
package app.poi.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.map.control.ShowMapFragment;

public abstract class PoiDetailBaseFragment extends ShowMapFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PoiDetailBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null check under componentLock keeps two threads from each creating a manager.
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
        // Before attach, super.getContext() is null; unless hiltEnabled was set by an earlier
        // ensureContextWrapper, null is returned rather than a wrapper built on a null context.
        if (super.getContext() == null && !this.hiltEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the Hilt context wrapper so views inflated for this
        // fragment see that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once; later calls keep the first wrapper, which is why onAttach(Activity)
            // checks that a re-attach uses the same activity.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hiltEnabled stores the result of isFragmentGetContextFixDisabled for the attached
            // context, and getContext uses it to decide whether to keep returning the wrapper once
            // super.getContext() is null.
            this.hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes the listener call happen once even when both onAttach overloads
        // run for one attach.
        if (!this.injected) {
            this.injected = true;
            ((PoiDetailFragmentListener) generatedComponent()).onPoiDetailAttached((PoiDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if a wrapper already exists for a different activity,
        // since the kept wrapper would still point at the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PoiDetailFragmentListener) generatedComponent()).onPoiDetailAttached((PoiDetailFragment) this);
        }
    }
}
