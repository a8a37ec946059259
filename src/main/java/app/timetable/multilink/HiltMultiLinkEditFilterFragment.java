/*
 * Base fragment that gives MultiLinkTimetableEditFilterFragment its Hilt setup. The component is
 * created on demand, once per instance. The first attach wraps the host context, then casts the
 * component to EditFilterFragmentCallback and hands this fragment to bindFragment. Context
 * lookups, inflated views and default ViewModels all resolve through that component.
 */
package app.timetable.multilink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableEditFilterFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMultiLinkEditFilterFragment extends Fragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * Volatile so that a manager published by one thread is seen complete by another in the
     * double-checked creation below.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Mirrors the Hilt flag read when the wrapper is created. When it is true, getContext keeps
     * answering with the wrapper after the base context is cleared.
     */
    public boolean contextInjected;

    /**
     * Guards bindFragment so it is called only once per instance, even though either onAttach
     * overload can reach this point first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // recheck inside prevents a second manager.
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
        // With no base context and the flag unset, the fragment reports no context, just as an
        // unattached fragment does.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created only on the first call, from the context attached at that time, and reused
            // afterwards.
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
            EditFilterFragmentCallback injector = (EditFilterFragmentCallback) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is
            // MultiLinkTimetableEditFilterFragment.
            MultiLinkTimetableEditFilterFragment fragment = (MultiLinkTimetableEditFilterFragment) this;
            injector.bindFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrap the inflater so that inflated views can be injected.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltMultiLinkEditFilterFragment() {
    }

    public HiltMultiLinkEditFilterFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the same activity as this attach. Reattaching to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            EditFilterFragmentCallback injector = (EditFilterFragmentCallback) generatedComponent();
            MultiLinkTimetableEditFilterFragment fragment = (MultiLinkTimetableEditFilterFragment) this;
            injector.bindFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory with Hilt's, so ViewModels are created through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
