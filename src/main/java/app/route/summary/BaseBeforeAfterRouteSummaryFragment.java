/*
 * Base fragment that hooks the before/after route summary screen into Hilt. It lazily builds one
 * component manager and wraps the fragment's context and layout inflater so lookups go through
 * that component. On first attach it casts the component to RouteSummaryFragmentCallback and
 * passes itself as BeforeAfterRouteSummaryFragment, so only that subclass can extend it.
 */
package app.route.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryFragment;

public abstract class BaseBeforeAfterRouteSummaryFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager; it stays null until the component is first asked for.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseBeforeAfterRouteSummaryFragment() {
    }

    public BaseBeforeAfterRouteSummaryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists; the second check under the
        // lock stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInitialized;


    @Override
    public final Context getContext() {
        // Before attach the base context is null and null is returned; if contextInitialized was
        // set from Hilt's flag, the wrapper is still returned after the base context is gone.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }


    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) for an activity host, so
        // both overloads run on one attach; the injected flag limits the callback to a single
        // call.
        if (!injected) {
            injected = true;
            ((RouteSummaryFragmentCallback) generatedComponent()).onSummaryFragmentReady((BeforeAfterRouteSummaryFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails here rather than reusing a stale wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((RouteSummaryFragmentCallback) generatedComponent()).onSummaryFragmentReady((BeforeAfterRouteSummaryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
