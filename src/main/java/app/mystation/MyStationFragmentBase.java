/*
 * Hilt base class for the station fragment. It provides a wrapped Context, a Hilt-aware ViewModel
 * factory and a wrapped layout inflater, and it runs a one-time component callback on first
 * attach. The fragment component manager is created lazily under a lock and reused afterwards. The
 * context wrapper is built once, on whichever of onAttach or getContext needs it first. The
 * injected flag is shared by both onAttach overloads, so the callback runs only once per instance.
 */
package app.mystation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MyStationFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper returned by getContext. It is created once, from the fragment's own context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix. When true, getContext still returns the wrapper after the
     * base context is gone.
     */
    public boolean contextInitialized;
    /**
     * Set on first attach so the component callback runs once, whichever onAttach overload comes
     * first.
     */
    public boolean injected = false;
    /**
     * volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public MyStationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Lock taken only while the manager is null. The second check inside prevents two threads
        // from each creating a manager.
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
        // Delegates to Hilt's fragment factory, with the platform default as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads super.getContext() so the override above is not re-entered.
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
        // On first attach the component, cast to MyStationNodeLinkListCallback, gets
        // onRegisterConfirmed. A component of another type makes the cast throw.
        MyStationNodeLinkListCallback callback = (MyStationNodeLinkListCallback) generatedComponent();
        MyStationFragment fragment = (MyStationFragment) this;
        callback.onRegisterConfirmed();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A retained fragment attached to another activity fails here, because the existing
        // wrapper must resolve to the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MyStationNodeLinkListCallback callback = (MyStationNodeLinkListCallback) generatedComponent();
        MyStationFragment fragment = (MyStationFragment) this;
        callback.onRegisterConfirmed();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflater cloned with a component-wrapped context, so inflated views resolve against this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public MyStationFragmentBase() {
    }
}
