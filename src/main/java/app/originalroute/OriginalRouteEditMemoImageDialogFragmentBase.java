/*
 * Hilt base class for the memo image dialog. It builds a FragmentComponentManager lazily and wraps
 * the fragment's context so the dialog sees a component-aware context and inflater. On the first
 * attach it hands the component to an OriginalRouteRetryListener. The wrapper is created on attach
 * and then reused by getContext and the layout inflater. The injected flag lets only the first of
 * the two attach callbacks call onRetry.
 */
package app.originalroute;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OriginalRouteEditMemoImageDialogFragmentBase extends DialogFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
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
        // When there is no base context this returns null, unless disableGetContextFix is true.
        // That flag is only set together with contextWrapper, so in that case the existing wrapper
        // is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once per instance and later attaches reuse it. This is why
        // onAttach(Activity) checks that the activity has not changed.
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
            // The component must implement OriginalRouteRetryListener, and this must be an
            // OriginalRouteEditMemoImageDialogFragment. Otherwise these casts throw
            // ClassCastException.
            OriginalRouteRetryListener listener = (OriginalRouteRetryListener) generatedComponent();
            OriginalRouteEditMemoImageDialogFragment fragment = (OriginalRouteEditMemoImageDialogFragment) this;
            listener.onRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated for this dialog see
        // the fragment's component context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public OriginalRouteEditMemoImageDialogFragmentBase() {
        super();
    }

    public OriginalRouteEditMemoImageDialogFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists for a different activity, this throws IllegalStateException,
        // so a retained instance cannot move to a new activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        // For an activity host, androidx's onAttach(Context) also calls this overload. The shared
        // flag keeps onRetry to a single call.
        if (!injected) {
            injected = true;
            OriginalRouteRetryListener listener = (OriginalRouteRetryListener) generatedComponent();
            OriginalRouteEditMemoImageDialogFragment fragment = (OriginalRouteEditMemoImageDialogFragment) this;
            listener.onRetry();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models requested without
        // an explicit factory go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
