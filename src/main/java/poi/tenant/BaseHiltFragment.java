/*
 * Hilt base for the tenant list fragment. It wraps the fragment context in a component-aware
 * wrapper, creates the fragment component lazily, and injects the fragment on its first attach.
 * getContext, onGetLayoutInflater and the default view model factory all go through Hilt's
 * fragment managers, so inflated views and view models can reach the component. The injected flag
 * limits injection to one run, because a single attach can run both onAttach overloads:
 * onAttach(Context) calls super, which in androidx may call onAttach(Activity).
 */
package poi.tenant;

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

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    public boolean contextInjected;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseHiltFragment() {
        // Passes the tenant list layout to Fragment, so its default onCreateView inflates that
        // layout.
        super(R.layout.poi_fragment_tenant_list);
        this.injected = false;
    }

    /**
     * Builds the wrapper only once. contextInjected records whether Hilt's getContext fix is
     * disabled for this context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and null is returned, unless contextInjected
        // forces the wrapper path. Otherwise every call returns the same wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with a volatile field, means concurrent first
        // calls still create a single FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt wrapper, so views inflated for this fragment can reach
        // the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Once a wrapper exists, attaching to a different activity is rejected, because the
        // wrapper was built around the first one.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so the other onAttach overload returns early. The cast
        // below assumes the subclass is TenantListFragment.
        this.injected = true;
        ((TenantListCallback) generatedComponent()).onResult((TenantListFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TenantListCallback) generatedComponent()).onResult((TenantListFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory with Hilt's factory; ParentFactoryProvider falls back to this
        // when the parent owner gives no factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
