/*
 * Base fragment that sets up Hilt for MultiLinkTimetableDetailPagerItemFragment. It lazily builds
 * one component manager per instance. On first attach it wraps the host context, casts the
 * component to MultiLinkRetryListener and calls onRetryRequested. Both onAttach overloads share
 * one guard flag. getContext, inflated views and the default ViewModel factory are all served
 * through the wrapped component.
 */
package app.timetable.multilink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailPagerItemFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMultiLinkPagerItemFragment extends Fragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * Volatile so that double-checked creation publishes the manager safely across threads. It is
     * null until generatedComponent first runs.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from the Hilt flag when the wrapper is first built. While it is true, getContext
     * returns the wrapper regardless of the base context.
     */
    public boolean contextInjected;

    /**
     * Marked before the listener call, so onRetryRequested runs once per instance rather than once
     * per onAttach overload.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lock-free fast path once the manager exists. Under the lock the null check repeats, so
        // racing threads end up sharing one manager.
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
        // Returns null before attach unless contextInjected is true. After that, every call
        // returns the same wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built only while contextWrapper is null, so later attaches reuse the wrapper made
            // from the first base context.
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
            // This cast throws ClassCastException if the component does not implement
            // MultiLinkRetryListener.
            MultiLinkRetryListener listener = (MultiLinkRetryListener) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is
            // MultiLinkTimetableDetailPagerItemFragment.
            MultiLinkTimetableDetailPagerItemFragment fragment = (MultiLinkTimetableDetailPagerItemFragment) this;
            listener.onRetryRequested();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrap the inflater so that inflated views can be injected.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltMultiLinkPagerItemFragment() {
    }

    // The given layout id is not used; the page item layout is always set.
    public HiltMultiLinkPagerItemFragment(int contentLayoutId) {
        super(R.layout.transportation_fragment_multi_link_timetable_page_item);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity rejects an attach to any other activity with
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MultiLinkRetryListener listener = (MultiLinkRetryListener) generatedComponent();
            MultiLinkTimetableDetailPagerItemFragment fragment = (MultiLinkTimetableDetailPagerItemFragment) this;
            listener.onRetryRequested();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper wraps the fragment's default factory so that ViewModels can be built from
        // component bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
