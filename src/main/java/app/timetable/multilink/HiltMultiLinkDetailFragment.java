/*
 * Base fragment that gives MultiLinkTimetableDetailFragment its Hilt injection. It creates a
 * component manager per instance on demand. On first attach it wraps the host context, then casts
 * the component to MultiLinkTimetableDetailFragmentInjector and passes this fragment to inject.
 * getContext, layout inflation and the default ViewModel factory all go through that same
 * component.
 */
package app.timetable.multilink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMultiLinkDetailFragment extends Fragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from the Hilt flag when the wrapper is made. While it is true, getContext returns the
     * wrapper even when no base context exists.
     */
    public boolean contextInjected;

    /**
     * Flipped before injecting, so the injector runs once for this instance even if both onAttach
     * overloads fire for one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager exists. The inner test, under the lock,
        // keeps two threads from building two managers.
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
        // Returns null while unattached unless contextInjected is set. Otherwise the lazily built
        // wrapper stands in for the base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the context present at that moment, so the wrapper stays tied to the
            // first attach.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MultiLinkTimetableDetailFragmentInjector injector = (MultiLinkTimetableDetailFragmentInjector) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is
            // MultiLinkTimetableDetailFragment.
            MultiLinkTimetableDetailFragment fragment = (MultiLinkTimetableDetailFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrap the inflater so that inflated views can be injected.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltMultiLinkDetailFragment() {
    }

    /**
     * The layout id goes to Fragment's own constructor, which inflates it as the default view.
     */
    public HiltMultiLinkDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must wrap the activity now attaching. A different
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MultiLinkTimetableDetailFragmentInjector injector = (MultiLinkTimetableDetailFragmentInjector) generatedComponent();
            MultiLinkTimetableDetailFragment fragment = (MultiLinkTimetableDetailFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper combines this fragment's default factory with the component, so ViewModels
        // can be built from injected bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
