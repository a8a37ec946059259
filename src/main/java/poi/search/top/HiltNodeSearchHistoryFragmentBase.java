/*
 * Hilt base for SearchHistoryFragment, a plain Fragment built with the node search history layout.
 * It wraps the host context in a Hilt wrapper that initContext() creates once, and returns that
 * wrapper from getContext(). The inflater is cloned around a Hilt wrapper. Both onAttach overloads
 * inject through generatedComponent(), guarded by the injected flag so injection runs once. The
 * component manager is created lazily with double-checked locking on componentLock.
 */
package poi.search.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltNodeSearchHistoryFragmentBase extends Fragment implements GeneratedComponentManager {

    // Wrapper around the host context, handed out by getContext().
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from FragmentGetContextFix at wrapper creation. It decides whether getContext() may
     * still return the wrapper once the base context is gone.
     */
    public boolean hasParentContext;

    public final void initContext() {
        // Guarded by the null check, so the wrapper and flag are fixed by the first caller and
        // never rebuilt.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and a false flag, null is returned rather than a wrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt wrapper, so inflated views resolve it as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injects the fragment on the first attach.
        if (!injected) {
            // Flipping the flag first means the other onAttach overload, or a repeat call, finds
            // it true and skips injection.
            injected = true;
            ((SearchHistoryFragmentInjector) generatedComponent()).injectSearchHistoryFragment((SearchHistoryFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach the wrapper is still null and the check passes. A repeat attach must
        // come from the activity the wrapper already belongs to.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment must not be attached again to a different activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((SearchHistoryFragmentInjector) generatedComponent()).injectSearchHistoryFragment((SearchHistoryFragment) this);
        }
    }

    /**
     * Volatile lets generatedComponent() test it without locking and still see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Returns the generated component used to inject the fragment, creating its manager lazily.
     */
    @Override
    public final Object generatedComponent() {
        // Only the first callers take the lock, and the second null check inside keeps the manager
        // to a single instance.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltNodeSearchHistoryFragmentBase() {
        // Passing the layout id makes the Fragment base class inflate
        // poi_fragment_node_search_history as this fragment's view.
        super(R.layout.poi_fragment_node_search_history);
    }
}
