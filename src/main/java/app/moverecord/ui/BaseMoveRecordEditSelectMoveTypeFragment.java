/*
 * Base fragment that adds Hilt injection to the move type selection fragment, which must be the
 * concrete subclass. The component manager is created lazily under a lock. The host context is
 * wrapped once and reused by getContext and by inflated views. On the first attach, through either
 * onAttach overload, the fragment passes itself to the component's
 * MoveRecordEditSelectMoveTypeCallback. The injected flag keeps this to one call per instance.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * MoveRecordEditSelectMoveTypeFragment の注入用ベースFragment
 */
public abstract class BaseMoveRecordEditSelectMoveTypeFragment extends Fragment implements GeneratedComponentManager {

    /**
     * ViewComponentManager.FragmentContextWrapperを保持しているcomponentContext
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context. When
     * true, getContext returns the wrapper even once the fragment's own context is null.
     */
    public boolean isHiltContext;

    /**
     * Volatile so that a manager assigned inside the lock is visible to the fast-path null check
     * on other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped to true before injecting, so repeated attaches skip injection.
     */
    public boolean injected = false;

    /**
     * Leaves the layout id unset, so the subclass provides its own view.
     */
    public BaseMoveRecordEditSelectMoveTypeFragment() {}

    @Override
    public final Object generatedComponent() {
        // 初回のみロックしてコンポーネントマネージャーを生成する
        if (componentManager == null) {
            // The second null check inside the lock keeps a race from creating two managers.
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
        // Returns null only when there is no base context and the flag is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so the context from the first attach is kept for
        // the fragment's life.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MoveRecordEditSelectMoveTypeCallback) generatedComponent())
                    .onSelectMoveType((MoveRecordEditSelectMoveTypeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates views against a wrapper context so that they reach the fragment's component.
        return baseLayoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * Passes the layout id to Fragment so that its view is inflated from that layout.
     */
    public BaseMoveRecordEditSelectMoveTypeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different activity than the existing wrapper was built on,
        // since the wrapper is tied to the first.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MoveRecordEditSelectMoveTypeCallback) generatedComponent())
                    .onSelectMoveType((MoveRecordEditSelectMoveTypeFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's fragment factory handle view models first, falling back to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
