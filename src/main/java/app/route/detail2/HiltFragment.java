/*
 * Base fragment that wires in dependency injection. On attach, it wraps the host context and
 * lazily builds a component manager, then injects the convenient-function fragment through
 * ConvenientFunctionFragmentComponent. getContext and onGetLayoutInflater hand out the wrapped
 * context so that inflated views reach the fragment's component. The default view-model factory is
 * also routed through Hilt.
 */
package app.route.detail2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.convenientfunction.RouteDetailConvenientFunctionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public boolean contextInjected;
    public boolean injected;
    /**
     * volatile together with lock supports double-checked creation in generatedComponent, so
     * concurrent callers share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    public HiltFragment(int i) {
        super(i);
        lock = new Object();
        injected = false;
    }

    /**
     * The wrapper is created only once. contextInjected records the result of the flag check, and
     * getContext relies on it after detach.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the flag check was false, this returns null just as a
        // plain Fragment would; otherwise it returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto the wrapped context so that views inflated here see the
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = true;
        // A wrapper left from an earlier attach to a different activity makes checkState throw
        // IllegalStateException; a retained fragment cannot move between activities.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to one run even when both onAttach overloads are
        // called. The cast requires this instance to be a RouteDetailConvenientFunctionFragment,
        // and any other subclass throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ConvenientFunctionFragmentComponent) generatedComponent()).inject((RouteDetailConvenientFunctionFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload repeats the same steps without the activity check, so whichever overload
        // runs first performs the injection.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ConvenientFunctionFragmentComponent) generatedComponent()).inject((RouteDetailConvenientFunctionFragment) this);
        }
    }
}
