/*
 * Adds Hilt context handling to SearchAroundBaseFragment for the transfer-node search fragment.
 * getContext() hands out a wrapper that initContextWrapper() builds once, and the layout inflater
 * is cloned around a Hilt wrapper. Both onAttach overloads build the wrapper and then call
 * inject(). inject() uses the injected flag so the component is asked to inject at most once per
 * instance.
 */
package poi.search.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for the transfer-node search fragment. It extends SearchAroundBaseFragment, so generatedComponent() and
 * the inject() it overrides are inherited.
 */
public abstract class HiltNavigationFragmentBase extends SearchAroundBaseFragment {

    // Wrapper around the host context, handed out by getContext().
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix alongside the wrapper. When true, getContext() returns the
     * stored wrapper even once the base context is null.
     */
    public boolean hasParentContext;

    private void initContextWrapper() {
        // Only the first call builds the wrapper, so every later getContext() returns the same
        // object.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag was set during an earlier attach.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Called after the wrapper exists, so whatever inject() resolves can already use
        // getContext().
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one now passed in, or checkState throws.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment must not be attached again to a different activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Injects the fragment on the first attach.
     */
    @Override
    public final void inject() {
        if (!injected) {
            // Set before the component is touched, so a second attach never injects again.
            injected = true;
            TransferNodeSearchFragmentInjector injector = (TransferNodeSearchFragmentInjector) generatedComponent();
            TransferNodeSearchFragment fragment = (TransferNodeSearchFragment) this;
            injector.injectTransferNodeSearchFragment();
        }
    }

    public boolean injected = false;
}
