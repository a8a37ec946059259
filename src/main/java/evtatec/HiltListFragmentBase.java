/*
 * Fragment base for the list screen. It creates its dependency component on first use, hands out a
 * FragmentContextWrapper instead of the raw host context, and wraps the layout inflater and the
 * default ViewModel factory the same way. The first attach builds the wrapper and then calls
 * onCompleted on the component, which is not given the fragment.
 */
package evtatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for EvtaTecListFragment. It mirrors the other fragment bases, but on first attach it
 * only calls onCompleted on the component.
 */
public abstract class HiltListFragmentBase extends Fragment implements GeneratedComponentManager {

    public HiltListFragmentBase() {
    }

    public HiltListFragmentBase(
            int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the second
        // read inside stops two threads from each creating one.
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

    public boolean hasBaseContext;
    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and hasBaseContext is false, which
        // covers every call before the first attach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built once from the host context present at that moment; a later attach reuses it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to a different activity fails here with
        // IllegalStateException, because the saved wrapper still points at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared by both overloads and set before onCompleted runs, so a throwing call is not
        // repeated on the next attach.
        if (!injected) {
            injected = true;
            AlarmCompletionCallback callback = (AlarmCompletionCallback) generatedComponent();
            EvtaTecListFragment fragment = (EvtaTecListFragment) this;
            callback.onCompleted();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AlarmCompletionCallback callback = (AlarmCompletionCallback) generatedComponent();
            EvtaTecListFragment fragment = (EvtaTecListFragment) this;
            callback.onCompleted();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater gets its own wrapper around its context, separate from contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed in and wrapped, not replaced.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
