/*
 * Hilt base class for the original-route list fragment. It creates the component manager lazily
 * under a lock, and serves the fragment's context and inflater through a component-aware wrapper.
 * On the first attach it casts the component to OriginalRouteEditListener and calls
 * onEditFinished. One injected flag is shared by both attach overloads, so that call happens once
 * per instance.
 */
package app.originalroute;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OriginalRouteListFragmentBase extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Read without the lock first and again under componentLock. volatile ensures a manager
     * created on one thread is fully visible on another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // An unattached fragment yields null. The only other path is reached when
        // disableGetContextFix is true, and that flag is set alongside the wrapper, so a wrapper
        // is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs its body only for the first context seen. Later attaches keep this wrapper, so
        // onAttach(Activity) checks the activity against it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement OriginalRouteEditListener, and this must be an
            // OriginalRouteListFragment. Otherwise these casts throw ClassCastException.
            OriginalRouteEditListener listener = (OriginalRouteEditListener) generatedComponent();
            OriginalRouteListFragment fragment = (OriginalRouteListFragment) this;
            listener.onEditFinished();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context into every view inflated for this
        // fragment.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public OriginalRouteListFragmentBase() {
        super();
    }

    public OriginalRouteListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to another activity after the wrapper exists fails here with
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        // With an activity host, androidx's onAttach(Context) already invokes this overload. The
        // flag makes onEditFinished run only on the first of the two calls.
        if (!injected) {
            injected = true;
            OriginalRouteEditListener listener = (OriginalRouteEditListener) generatedComponent();
            OriginalRouteListFragment fragment = (OriginalRouteListFragment) this;
            listener.onEditFinished();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation through Hilt's fragment factory, which wraps the
        // factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
