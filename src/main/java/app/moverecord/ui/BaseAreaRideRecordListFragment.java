/*
 * Base fragment that wires Hilt injection into the ride record list fragment, which must be the
 * concrete subclass. It creates its component manager lazily and wraps the host context, so
 * getContext and inflated views see the component context. It injects only on the first attach by
 * handing itself to the component's listener method. Both onAttach overloads run the same path,
 * guarded by the injected flag.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;

import app.map.control.ShowMapFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * AreaRideRecordListFragment の注入用ベースFragment
 */
public abstract class BaseAreaRideRecordListFragment extends ShowMapFragment implements GeneratedComponentManager {

    /**
     * ViewComponentManager.FragmentContextWrapperを保持しているcomponentContext
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
     * context. When true, getContext keeps returning the wrapper even after the fragment's own
     * context is gone.
     */
    public boolean isHiltContext;

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injection call, so a later onAttach does not inject again.
     */
    public boolean injected = false;

    public BaseAreaRideRecordListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // 初回のみロックしてコンポーネントマネージャーを生成する
        if (componentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each creating a manager.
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
        // Returns null only while the fragment has no context and the flag is false; otherwise it
        // builds the wrapper on demand.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Casting this to AreaRideRecordListFragment throws ClassCastException unless the instance
        // is that subclass.
        if (!injected) {
            injected = true;
            ((AreaRideRecordListFragmentListener) generatedComponent())
                    .onAreaRideRecordList((AreaRideRecordListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper context so that views inflated for this fragment
        // resolve the component context.
        return baseLayoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper, so the context captured at the first
        // attach stays in use.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper was built on, because the wrapper belongs to the first.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AreaRideRecordListFragmentListener) generatedComponent())
                    .onAreaRideRecordList((AreaRideRecordListFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that view models requested
        // through this fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
