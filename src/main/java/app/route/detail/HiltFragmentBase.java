/*
 * Connects the route detour setting fragment to Hilt injection. A FragmentComponentManager is
 * built lazily and shared. The attach context is wrapped so that lookups and inflated views
 * resolve through the fragment's component. Member injection runs once, on whichever onAttach
 * overload runs first: the generated component is cast to RouteDetourSettingListener and
 * showDetourSetting is called with this fragment. A subclass that is not
 * RouteDetourSettingFragment therefore fails that cast on attach.
 */
package app.route.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built once in ensureContextWrapper and then handed out by getContext for the fragment's
     * whole life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records whether the get-context fix is disabled; getContext reads it while the fragment has
     * no base context.
     */
    public boolean contextChecked;

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so a second attach, or the other overload, does not
     * inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, no context is reported unless the get-context fix is disabled
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        // Once a base context exists, callers always get the wrapper rather than the raw context.
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same raw context at the moment the wrapper is made, so it
            // never changes after that.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RouteDetourSettingListener) generatedComponent()).showDetourSetting((RouteDetourSettingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so that views inflated for this fragment get a
        // context that is tied to it.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltFragmentBase() {
        super();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity is rejected, because the wrapper made on the
        // first attach is kept and would point at the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RouteDetourSettingListener) generatedComponent()).showDetourSetting((RouteDetourSettingFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through this fragment can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
