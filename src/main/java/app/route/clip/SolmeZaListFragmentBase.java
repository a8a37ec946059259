/*
 * Base for SolmeZaListFragment that connects it to Hilt. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater with that component,
 * and routes default ViewModel creation through Hilt's factory. On attach it casts the component
 * to SolmeZaRefreshCallback and calls its onRefresh. The injected flag limits that call to one
 * run, even though both onAttach overloads perform it.
 */
package app.route.clip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SolmeZaListFragmentBase extends Fragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public boolean componentInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public SolmeZaListFragmentBase() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, and the second check inside the
        // lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while the base context is null and componentInjected is false.
        // Otherwise it returns the cached wrapper, building it on first use.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built at most once and later calls keep it. componentInjected records the
        // FragmentGetContextFix flag for the base context at that moment.
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes onRefresh run once per instance, whichever onAttach overload
        // comes first.
        if (!injected) {
            injected = true;
            SolmeZaRefreshCallback callback = (SolmeZaRefreshCallback) generatedComponent();
            SolmeZaListFragment fragment = (SolmeZaListFragment) this;
            callback.onRefresh();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the component-wrapped context, so views inflated for this
        // fragment get that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public SolmeZaListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean sameActivity = false;
        // If a wrapper already exists, it must belong to the same activity. Attaching the same
        // instance to a different activity fails this state check.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SolmeZaRefreshCallback callback = (SolmeZaRefreshCallback) generatedComponent();
            SolmeZaListFragment fragment = (SolmeZaListFragment) this;
            callback.onRefresh();
        }
    }
}
