/*
 * Base for the section page fragment that wires it into Hilt: it lazily builds a component
 * manager, replaces the fragment's context and layout inflater with a Hilt context wrapper, and
 * calls the injector's ready callback once on first attach. super.onAttach must run before
 * initContextWrapper, because the wrapper wraps super.getContext(). The injected flag keeps the
 * two onAttach overloads from firing the callback twice.
 */
package app.dravetia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DraveTiaPageFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    public final Object componentLock = new Object();
    /**
     * Volatile, so a manager published inside the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public DraveTiaPageFragmentBase() {
        // Fragment inflates this layout id on its own, so subclasses need no onCreateView.
        super(R.layout.route_fragment_route_contents_page_item);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Null before attach. After detach it stays null unless contextReady is set, in which case
        // the cached wrapper keeps being returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built at most once. Later attaches reuse it, which is why onAttach(Activity) checks
            // it against the new activity.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Takes the flag's value, so the flag decides whether getContext keeps answering after
            // detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both overloads can run for one attach. This flag limits the callback to one run for the
        // fragment's whole lifetime, reattaches included.
        if (!injected) {
            injected = true;
            DraveTiaPageInjector injector = (DraveTiaPageInjector) generatedComponent();
            // The cast fails unless this is a DraveTiaPageItemFragment.
            DraveTiaPageItemFragment fragment = (DraveTiaPageItemFragment) this;
            injector.onInjectionReady();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if an existing wrapper belongs to another activity, that is, if the same instance
        // is attached to a new activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            DraveTiaPageInjector injector = (DraveTiaPageInjector) generatedComponent();
            DraveTiaPageItemFragment fragment = (DraveTiaPageItemFragment) this;
            injector.onInjectionReady();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated here see the Hilt context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the Fragment's own default factory to Hilt as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
