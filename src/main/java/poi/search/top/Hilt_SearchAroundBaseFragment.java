/*
 * Base fragment that connects SearchAroundBaseFragment to Hilt and fixes its content layout to
 * poi_fragment_search_around. It lazily builds a component manager under double-checked locking
 * and wraps the host context on attach. It then injects the fragment once through inject, which,
 * unlike the other overrides, is not final and can be overridden. Layout inflaters and the default
 * view-model factory are routed through the same Hilt wrapper and component.
 */
package poi.search.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SearchAroundBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on first use by generatedComponent; volatile so the unlocked read sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean mayUseHilt;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Guards inject so that repeated onAttach calls run the injector only once.
     */
    public boolean hiltInjected = false;

    public Hilt_SearchAroundBaseFragment() {
        // Every instance uses this layout; there is no constructor that takes a different layout
        // id.
        super(R.layout.poi_fragment_search_around);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check keeps concurrent callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned only when the base context is gone and the flag from ensureContext is
        // off; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.mayUseHilt) {
            return null;
        } else {
            this.ensureContext();
            return this.componentContext;
        }
    }

    public final void ensureContext() {
        // Built once from the base context; mayUseHilt is read at the same moment and is not
        // updated afterwards.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.mayUseHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A null wrapper (first attach) passes; a wrapper whose activity differs from the new one
        // fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // The wrapper must exist before inject, because the component it uses is built for this
        // fragment.
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    public void inject() {
        // The flag is set before the injector is called, so re-entrant attaches skip injection.
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            Hilt_SearchAroundBaseFragment_GeneratedInjector injector = (Hilt_SearchAroundBaseFragment_GeneratedInjector) this.generatedComponent();
            // The cast requires the runtime instance to be a SearchAroundBaseFragment.
            SearchAroundBaseFragment fragment = (SearchAroundBaseFragment) this;
            injector.injectSearchAroundBaseFragment();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated through it can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt, which decides the default factory used for
        // view models in this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
