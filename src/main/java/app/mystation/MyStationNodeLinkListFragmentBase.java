/*
 * Hilt base class for the station node-link list fragment. It provides a component-wrapped
 * Context, a Hilt-aware ViewModel factory and a wrapped inflater, and it hands the fragment to its
 * component once on first attach. The component manager is created lazily with double-checked
 * locking. The context wrapper is created once, by whichever of onAttach or getContext needs it
 * first. Both onAttach overloads share the injected flag.
 */
package app.mystation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationNodeLinkListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MyStationNodeLinkListFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper returned by getContext, built once from the fragment's base context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * From FragmentGetContextFix. When true, the wrapper keeps being returned after detaching.
     */
    public boolean contextInitialized;
    /**
     * Makes the component handoff happen once per instance.
     */
    public boolean injected = false;
    /**
     * volatile so the unsynchronized read in generatedComponent sees a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public MyStationNodeLinkListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The lock is entered only while the manager is null. The inner check stops a second
        // thread from creating another manager.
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
        // When detached, returns null unless the fix flag is set.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Uses super.getContext() so the override above is bypassed.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MyStationNodeLinkListNavigator) generatedComponent()).onNodeLinkSelected((MyStationNodeLinkListFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Attaching to a different activity than the one the wrapper resolves to fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MyStationNodeLinkListNavigator) generatedComponent()).onNodeLinkSelected((MyStationNodeLinkListFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-wrapped context, so inflated views see this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public MyStationNodeLinkListFragmentBase() {
    }
}
