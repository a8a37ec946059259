/*
 * Connects CategorySelectFragment to Hilt. It wraps the fragment's context and layout inflater in
 * a Hilt FragmentContextWrapper and creates a FragmentComponentManager lazily. On the first attach
 * it casts the component to CategorySelectListener and passes the fragment to onCategoryPicked.
 * Both onAttach overloads share the wrapper and the injected flag, so the component call happens
 * once per instance. The default view model factory is routed through Hilt's fragment factory.
 */
package app.categoryselect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CategorySelectFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built. While it is true,
     * getContext returns the wrapper even if the host context is null.
     */
    public boolean hasHiltContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
        // With no host context and the flag off, null is returned instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built only once and keeps the first host context. Later calls do nothing.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach. This flag makes sure the component is
        // asked only once per fragment instance.
        if (!injected) {
            injected = true;
            ((CategorySelectListener) generatedComponent()).onCategoryPicked((CategorySelectFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper, so views inflated through it get that
        // wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public CategorySelectFragmentBase() {
    }

    public CategorySelectFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Refuses a second attach to a different activity, because the existing wrapper is still
        // bound to the first host context.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CategorySelectListener) generatedComponent()).onCategoryPicked((CategorySelectFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that view models created here
        // can be built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
