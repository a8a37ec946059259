/*
 * Base dialog fragment that gives its subclass Hilt injection. It builds a per-instance component
 * on demand and wraps the host context so that getContext(), inflated views and default ViewModels
 * all resolve through that component. On first attach it creates the wrapper before casting the
 * component to SelvoNexProgressEntryPoint and calling inject(), so the wrapper already exists when
 * injection runs.
 */
package app.obnozo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager. It stays null until something first asks for the component.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from the Hilt flag when the wrapper is built. While it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextInjected;

    /**
     * Set before injecting, so injection runs at most once per instance even when both onAttach
     * overloads run for the same attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists. The retest under the lock
        // stops two racing threads from each creating a manager.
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
        // Before attach, or after detach, the base context is null, so this returns null unless
        // contextInjected is true.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds a wrapper, so the wrapper stays bound to the context seen
            // at that attach.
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
            SelvoNexProgressEntryPoint entryPoint = (SelvoNexProgressEntryPoint) generatedComponent();
            // This cast throws ClassCastException unless the concrete class is
            // SelvoNexProgressDialog, so only that dialog can attach through this base.
            SelvoNexProgressDialog dialog = (SelvoNexProgressDialog) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrap the inflater so that inflated views can be injected.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltDialogFragment() {
    }

    public HiltDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is accepted only for the same activity the existing wrapper was built
        // around; any other activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            SelvoNexProgressEntryPoint entryPoint = (SelvoNexProgressEntryPoint) generatedComponent();
            SelvoNexProgressDialog dialog = (SelvoNexProgressDialog) this;
            entryPoint.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
