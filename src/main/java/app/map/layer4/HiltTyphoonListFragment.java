/*
 * Hilt base for the typhoon list fragment. It wraps the host context with one tied to this
 * fragment's component and, on the first attach, obtains the component as a TyphoonEventListener
 * and calls its onAction. generatedComponent creates the FragmentComponentManager lazily under
 * componentLock. initContextWrapper fills componentContext and contextReady, which getContext
 * later reads. The injected flag keeps the listener call to one per instance, whichever onAttach
 * overload runs first.
 */
package app.map.layer4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.map.layer.TyphoonListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltTyphoonListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first onAttach or getContext call that finds a base context. It stays fixed
     * after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads. Once it is set, neither overload calls the listener
     * again.
     */
    public boolean injected = false;

    public HiltTyphoonListFragment() {
    }

    public HiltTyphoonListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock after the first call, and
        // the inner check stops two threads from each creating a manager.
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
        // With no base context and the flag false, null is returned. This also covers the case
        // where no wrapper exists yet.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // Runs its body only once, because componentContext is checked first. Any later change in
        // the base context does not replace the wrapper.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement TyphoonEventListener, or this cast throws
            // ClassCastException.
            TyphoonEventListener listener = (TyphoonEventListener) generatedComponent();
            // This cast also throws unless the concrete subclass is a TyphoonListFragment.
            TyphoonListFragment fragment = (TyphoonListFragment) this;
            listener.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so inflated views look up
        // dependencies through this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        boolean z = true;
        // If a wrapper exists and findActivity on it gives a different activity, the flag turns
        // false and checkState throws, so one instance cannot move to a new host.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TyphoonEventListener listener = (TyphoonEventListener) generatedComponent();
            TyphoonListFragment fragment = (TyphoonListFragment) this;
            listener.onAction();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
