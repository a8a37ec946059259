/*
 * Hilt support for the detail fragment. A lazily built FragmentComponentManager supplies the
 * component, and both onAttach overloads build the context wrapper before the single injection.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt. The
 * fragment must be a TalraTecDetailFragment and the component a TalraTecDetailInjector, or the
 * casts in onAttach throw ClassCastException.
 */
package talratec.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for TalraTecDetailFragment. It injects once on first attach and hands out a
 * wrapped context.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    // Created lazily under componentLock.
    public volatile FragmentComponentManager componentManager;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if the host context
     * changed, which is why onAttach(Activity) checks the activity first.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context. When true, getContext keeps returning the wrapper
            // after the host context is gone.
            requiresWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Guards only the creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Whether the injection is done or not.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean requiresWrapperContext;

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
        // Before attach or after detach, super.getContext() is null and null is returned. The
        // exception is when requiresWrapperContext is true; it is set only together with the
        // wrapper, so the wrapper already exists.
        if (super.getContext() == null && !requiresWrapperContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it while members
        // are injected.
        initContextWrapper();
        // The flag is set before injecting, so a later attach of the same instance never injects
        // again.
        if (!injected) {
            injected = true;
            ((TalraTecDetailInjector) generatedComponent()).injectFragment((TalraTecDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity. A different activity
        // makes checkState throw IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TalraTecDetailInjector) generatedComponent()).injectFragment((TalraTecDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment get
        // a context tied to it.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so Hilt can create injected view models and fall
        // back to the default for the others.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

}
