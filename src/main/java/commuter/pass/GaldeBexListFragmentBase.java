/*
 * Base class that lets Hilt supply the list fragment's dependencies and view models. The first
 * generatedComponent call creates a FragmentComponentManager under componentLock. Each attach
 * callback wraps the host context in a FragmentContextWrapper, caches it in componentContext, and
 * runs injection once, guarded by injected. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code and inflated views reach the fragment's component, and the default view model
 * factory is wrapped the same way.
 */
package commuter.pass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GaldeBexListFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Null until the first attach, then set once and reused, so one wrapper serves the fragment
     * for its whole life.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is built; when it is true,
     * getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean isHiltContext;
    /**
     * Set before injection runs, so the second attach callback, or a later reattach, does not
     * inject again.
     */
    public boolean injected;

    public GaldeBexListFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public GaldeBexListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked
        // recheck stops two threads that both saw null from each creating a manager.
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
        // Before attach or after detach the host context is null, so this returns null as Fragment
        // normally does, unless the stored flag says to keep handing out the wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Both attach overloads call this, and the null check keeps the first wrapper, so the
        // fragment never ends up with two component contexts.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;

            GaldeBexListCallbacks injector = (GaldeBexListCallbacks) this.generatedComponent();
            GaldeBexListFragment fragment = (GaldeBexListFragment) this;
            injector.injectGaldeBexListFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context anew, so views inflated for this fragment resolve
        // the fragment's component rather than the activity's.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        boolean isSameActivity;
        // No wrapper yet means this is the first attach; otherwise the wrapper's activity must be
        // the one now attaching, or checkState throws IllegalStateException because the cached
        // wrapper would still point at the old activity.
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            isSameActivity = true;
        } else {
            isSameActivity = false;
        }
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;

            GaldeBexListCallbacks injector = (GaldeBexListCallbacks) this.generatedComponent();
            GaldeBexListFragment fragment = (GaldeBexListFragment) this;
            injector.injectGaldeBexListFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory so that Hilt view models are built through it,
        // with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
