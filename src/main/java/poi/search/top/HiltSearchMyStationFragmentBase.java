/*
 * Hilt base for SearchMyStationFragment, a Fragment built with the my-station search layout.
 * getContext() hands out a wrapper created once by initContext(). Both onAttach overloads build
 * that wrapper and then call inject(), which asks the lazily created component to inject only
 * while the injected flag is false. Unlike the other bases here, getContext(),
 * onGetLayoutInflater, the onAttach overloads and inject() are not final, so a subclass may
 * override them.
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

public abstract class HiltSearchMyStationFragmentBase extends Fragment implements GeneratedComponentManager {

    // Wrapper around the host context, handed out by getContext().
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix with the wrapper. While true, getContext() keeps returning
     * the wrapper after the base context becomes null.
     */
    public boolean hasParentContext;

    public final void initContext() {
        // Builds the wrapper and flag once. Later calls leave both unchanged.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, unless the flag was set true at an earlier attach.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper so views inflated here see it as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // inject() runs after initContext(), so the wrapper is already set when injection happens.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper marks a first attach. Any later attach must be to the activity the
        // wrapper already resolves to, or checkState throws.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment must not be attached again to a different activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * Volatile so the unlocked read in generatedComponent() sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Injects the fragment on the first attach.
     */
    public void inject() {
        if (!injected) {
            // Set before the component is fetched, so repeat attaches skip injection.
            injected = true;
            SearchMyStationFragmentInjector injector = (SearchMyStationFragmentInjector) generatedComponent();
            SearchMyStationFragment fragment = (SearchMyStationFragment) this;
            injector.injectSearchMyStationFragment();
        }
    }

    public boolean injected = false;

    /**
     * Returns the generated component used to inject the fragment, creating its manager lazily.
     */
    @Override
    public final Object generatedComponent() {
        // The lock is entered only while the manager is null, and the inner recheck keeps a race
        // from creating two.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltSearchMyStationFragmentBase() {
        // The layout id makes the base Fragment inflate poi_fragment_search_my_station as this
        // fragment's view.
        super(R.layout.poi_fragment_search_my_station);
    }
}
