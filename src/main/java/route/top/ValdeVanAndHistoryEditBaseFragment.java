/*
 * Hilt base fragment that sets up injection for ValdeVanAndHistoryEditFragment. It lazily creates
 * one FragmentComponentManager under a lock and wraps the host context in a FragmentContextWrapper
 * that getContext and the layout inflater return. On the first attach it casts the generated
 * component to ValdeVanAndHistoryEditListener and calls bindEditFragment with this fragment. The
 * injected flag and the wrapper persist across attaches, and a later attach to a different
 * activity throws.
 */
package route.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ValdeVanAndHistoryEditBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context wrapper built once from the first host context and returned by getContext from then
     * on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextWrapperInitialized;
    /**
     * Volatile, so a manager created by one thread is visible to others that read it outside the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ValdeVanAndHistoryEditBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check avoids the lock once the manager exists, and
        // the inner check stops two threads from both creating one.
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
        // With no host context and the flag unset, this returns null as Fragment.getContext would;
        // otherwise the wrapper is returned in place of the raw context.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled for this context; when it is,
            // getContext keeps returning the wrapper even after the host context is gone.
            contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach, and this flag limits bindEditFragment to
        // a single call over the fragment's life.
        if (!injected) {
            injected = true;
            ((ValdeVanAndHistoryEditListener)
                    generatedComponent()).bindEditFragment((ValdeVanAndHistoryEditFragment)
                            this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so inflated views see the same
        // component-backed context as the fragment.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * No-argument constructor, which passes no content layout to Fragment.
     */
    public ValdeVanAndHistoryEditBaseFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        boolean sameActivity = true;
        // A wrapper created on an earlier attach must come from this same activity, or checkState
        // throws; with no wrapper yet, the check passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ValdeVanAndHistoryEditListener)
                    generatedComponent()).bindEditFragment((ValdeVanAndHistoryEditFragment)
                            this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models obtained without an explicit factory are
        // created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
