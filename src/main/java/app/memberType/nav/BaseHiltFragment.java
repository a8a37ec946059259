/*
 * Base fragment that supplies the Hilt component and a wrapped Context to its subclass. The
 * component manager is created lazily under componentLock, and the context wrapper is built once
 * from the framework context. Either onAttach overload builds the wrapper and runs injection, and
 * the injected flag ensures injection happens once per instance. The casts require the instance to
 * be a LinkActionMemberTypeHandleFragment and the component to implement HandleFragmentInjector.
 * Layout inflaters and the default view-model factory are also routed through Hilt's helpers.
 */
package app.memberType.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();

    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextInjected;

    public FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    public BaseHiltFragment() {

    }

    public BaseHiltFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether Hilt's getContext fix is disabled; getContext reads this flag.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no framework context, getContext returns null unless contextInjected is set. In
        // that case the wrapper is still returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            HandleFragmentInjector injector = (HandleFragmentInjector) generatedComponent();
            LinkActionMemberTypeHandleFragment fragment = (LinkActionMemberTypeHandleFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must resolve to the same activity, so re-attaching
        // to a different activity throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            HandleFragmentInjector injector = (HandleFragmentInjector) generatedComponent();
            LinkActionMemberTypeHandleFragment fragment = (LinkActionMemberTypeHandleFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper built for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment view-model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
