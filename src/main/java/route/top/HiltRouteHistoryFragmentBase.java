/*
 * Hilt base for the route history fragment, which inflates R.layout.route_fragment_history. It
 * lazily creates one FragmentComponentManager and exposes its component. It wraps the host context
 * so that getContext and the layout inflater both go through a component context wrapper, and it
 * routes the default ViewModel factory through Hilt. On the first attach through either onAttach
 * overload it sets hasInjected, casts the component to ValdeVanAndHistoryTabListener and calls
 * onTabChanged. Later attaches skip that step.
 */
package route.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRouteHistoryFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injectedContext;
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean hasInjected = false;

    public HiltRouteHistoryFragmentBase() {
        super(R.layout.route_fragment_history);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path once the manager exists. The second check inside the
        // lock stops two threads that both saw null from each creating a manager.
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
        // A detached fragment normally reports null. The wrapper is still returned when
        // initContextWrapper earlier set injectedContext to true.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once from the first base context and reused afterwards, which is
        // what the activity check in onAttach(Activity) compares against.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must resolve to the same activity. A different
        // activity fails the state check instead of silently keeping the old context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag makes the listener call happen at most once, even when both onAttach overloads
        // run for the same attach.
        if (!this.hasInjected) {
            this.hasInjected = true;
            ValdeVanAndHistoryTabListener listener = (ValdeVanAndHistoryTabListener) generatedComponent();
            // Only the concrete subclass may be injected.
            RouteHistoryFragment fragment = (RouteHistoryFragment) this;
            listener.onTabChanged();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.hasInjected) {
            this.hasInjected = true;
            ValdeVanAndHistoryTabListener listener = (ValdeVanAndHistoryTabListener) generatedComponent();
            // Only the concrete subclass may be injected.
            RouteHistoryFragment fragment = (RouteHistoryFragment) this;
            listener.onTabChanged();
        }
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the fragment's own default factory, so ViewModels are
        // created through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a context wrapper built from that inflater, so views
        // inflated for this fragment see the component context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
