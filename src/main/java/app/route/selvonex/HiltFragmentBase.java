/*
 * Hilt base class for the area select fragment. It lazily creates a component manager and wraps
 * the fragment's context so that getContext and layout inflation go through Hilt. It injects once,
 * on the first onAttach. Both onAttach overloads share the injected flag and componentContext, so
 * whichever runs first does the work and later calls skip it. The default view model factory is
 * also routed through Hilt.
 */
package app.route.selvonex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * SelvoNexAreaSelectFragment の Hilt 基底クラス
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a second onAttach does not inject again.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both passed the outer check from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built once by initContextWrapper and reused afterwards. It is null until onAttach or
     * getContext first builds it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * 親の Context が無くてもラップした Context を返すかどうか
     */
    public boolean hasParentHiltContext;

    /**
     * Does nothing once componentContext is set, so repeated calls from getContext and both
     * onAttach overloads are harmless.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext
                    = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    context, this);
            // Computed from the same parent context, at the same time as the wrapper. It is not
            // recomputed after that.
            this.hasParentHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When there is no parent context, this returns null unless hasParentHiltContext is set.
        // In that case the wrapper is built and returned anyway.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper
                = componentContext;
        // Rejects reattaching to a different activity: if a wrapper already exists, its activity
        // must be the one passed in, or checkState fails with the given message.
        Preconditions.checkState(fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The casts require the generated component to implement FragmentInjector and this
            // object to be a SelvoNexAreaSelectFragment. Otherwise they throw ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            SelvoNexAreaSelectFragment fragment = (SelvoNexAreaSelectFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Works like the Activity overload but without the activity check. The shared injected
        // flag keeps injection to a single call, whichever overload runs.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            SelvoNexAreaSelectFragment fragment = (SelvoNexAreaSelectFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper, so this fragment's views are inflated
        // against that wrapper instead of the plain context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
