/*
 * Gives a plain Fragment subclass Hilt member injection. The component manager is created lazily
 * under a lock, the base context is wrapped once by initComponentContext, and the first onAttach
 * casts the component to FilteringFragmentInjector to inject the fragment. getContext and
 * onGetLayoutInflater return wrapped contexts so views and lookups see the Hilt context. The
 * default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package app.sydatra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFilteringFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class for SydaTraLorveRexFilteringFragment. Injection casts this to that type,
 * so any other subclass fails with ClassCastException on attach.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Cached wrapper around the base context, created by initComponentContext and returned by
     * getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    /**
     * True when Hilt's get-context-fix is disabled for the base context; getContext then keeps
     * returning the wrapper after detach.
     */
    public boolean componentInitialized;

    /**
     * Both constructors only pass through to Fragment; a layout id here becomes the fragment's
     * content layout.
     */
    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The volatile field is read once outside the lock and re-checked inside, so only one
        // FragmentComponentManager is ever assigned.
        FragmentComponentManager fragmentComponentManager = generatedComponentManager;
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                fragmentComponentManager = generatedComponentManager;
                if (fragmentComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                    fragmentComponentManager = generatedComponentManager;
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // With no base context and the flag false this returns null, as before the first attach or
        // after detach.
        if (super.getContext() == null && !componentInitialized) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // The wrapper is kept across attaches, so reattaching to another activity would leave it
        // bound to the old one; the check rejects that.
        boolean b = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                b,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag ensures a single inject call even if both onAttach overloads run during the
        // same attach.
        if (!injected) {
            injected = true;
            ((FilteringFragmentInjector) (generatedComponent())).inject((SydaTraLorveRexFilteringFragment) BaseHiltFragment.this);
        }
    }

    public final void initComponentContext() {
        // Wraps only once; the wrapper remains bound to the context seen on the first call.
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), BaseHiltFragment.this);
            componentInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FilteringFragmentInjector) (generatedComponent())).inject((SydaTraLorveRexFilteringFragment) BaseHiltFragment.this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater's own context on every call instead of using
        // componentManager.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
