/*
 * Gives the picker dialog fragment what a Hilt-injected fragment needs: a lazily built component,
 * a context wrapper tied to it, injection on first attach, and Hilt's view model factory. The
 * component manager is made on first request under a lock and reused after that. The context
 * wrapper is made on first attach or context request and then kept. Both onAttach overloads run
 * the same one-time injection guarded by the injected flag. Inflation and view model creation are
 * routed through the component.
 */
package app.trafficinfo.picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragmentBase extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper and returned by getContext. It is also used to check that
     * a later attach comes from the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the get-context flag when the wrapper is built, and it decides whether getContext
     * still returns the wrapper once the fragment's own context is gone.
     */
    public boolean injectionDisabled;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so injection runs at most once per instance, whichever onAttach
     * overload comes first.
     */
    public boolean injected = false;

    public HiltDialogFragmentBase() {
    }

    public HiltDialogFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager is built, and the
        // inner test stops two threads that both saw null from each making a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If there is no base context and the flag is not set, this returns null as a detached
        // fragment would. Otherwise the wrapper is returned, built first if needed.
        if (super.getContext() == null && !injectionDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            injectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = contextWrapper;
        // Fails if a second attach comes from a different activity, because the existing wrapper
        // belongs to the first one.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PickerDialogInjector injector = (PickerDialogInjector) generatedComponent();
            TrafficInformationDateTimePickerDialog dialog = (TrafficInformationDateTimePickerDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PickerDialogInjector injector = (PickerDialogInjector) generatedComponent();
            TrafficInformationDateTimePickerDialog dialog = (TrafficInformationDateTimePickerDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-backed context, so views inflated for this fragment
        // see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
