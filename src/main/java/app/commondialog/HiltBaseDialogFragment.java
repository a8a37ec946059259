/*
 * Base DialogFragment that wires Hilt injection into SysazoCommonDialogFragment. A
 * FragmentComponentManager is created lazily and reached through generatedComponent(); it supplies
 * the component that injects the fragment on its first attach. The same fragment owns a context
 * wrapper that getContext() returns and that the layout inflater is rebuilt around.
 * initializeContext() builds that wrapper from the base context, which exists only once the
 * fragment is attached. View models are created through Hilt's fragment factory, which is layered
 * over the default one.
 */
package app.commondialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initializeContext() and returned by getContext() from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base context;
     * when true, getContext() keeps returning the wrapper after the base context becomes null.
     */
    public boolean contextIsHilt;
    /**
     * Volatile is needed for the double-checked lock in generatedComponent(), so other threads never see a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so a fragment that is attached again keeps its first injection.
     */
    public boolean injected = false;

    public HiltBaseDialogFragment() {
        super();
    }

    public HiltBaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from creating two managers.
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
     * Does nothing once a wrapper exists, so the wrapper and the flag both reflect the first
     * context seen, wrapped with this fragment as owner.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, and callers get null unless the flag was set when
        // the wrapper was first built; before first initialization the flag is false.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Guards against onAttach being called multiple times with different Activity instances.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the check, so a first attach with no wrapper yet passes the check and then
        // creates the wrapper.
        initializeContext();
        // One flag is shared by both onAttach overloads, so inject runs at most once. The instance
        // must be a SysazoCommonDialogFragment, or the cast throws.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SysazoCommonDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check for a changed host before building
        // the wrapper.
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SysazoCommonDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog receive the Hilt wrapper around the inflater's context
        // instead of the plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it knows and is given the superclass factory as
        // its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
