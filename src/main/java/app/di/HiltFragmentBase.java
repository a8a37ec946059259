/*
 * Dialog-fragment base that wires a fragment into Hilt. The fragment component manager is created
 * lazily under a double-checked lock. The fragment's context is replaced by a Hilt context
 * wrapper, and the layout inflater is cloned onto such a wrapper. The default view model factory
 * is wrapped by Hilt's fragment factory. Both onAttach overloads inject at most once, guarded by
 * the shared injected flag. They cast the generated component to CustomAppealDialogListener and
 * this fragment to CustomAppealDialogFragment, so a subclass of any other type fails with a
 * ClassCastException on first attach.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.CustomAppealDialogFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even while the fragment has no base
     * context.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so whichever runs first injects and the other skips.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
        super();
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

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false; in every
        // other case the wrapper is returned, built on first use.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once; later calls, including a second attach, reuse it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady comes from the Hilt flag read from the base context, so it is set only
            // when the wrapper is first made.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CustomAppealDialogListener) generatedComponent())
                    .onCustomAppealAction((CustomAppealDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The cloned inflater is bound to a Hilt wrapper, so views inflated through it see the
        // fragment's injected context rather than the plain activity context.
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(bundle);
        return layoutInflaterSuper
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, which it can fall back to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Passes the layout resource id through to DialogFragment's constructor.
     */
    public HiltFragmentBase(int i) {
        super(i);
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.contextWrapper;
        // Allows a repeated attach only with the same activity; an existing wrapper bound to a
        // different activity fails the state check with an IllegalStateException before anything
        // is injected.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CustomAppealDialogListener listener = (CustomAppealDialogListener) generatedComponent();
            listener.onCustomAppealAction((CustomAppealDialogFragment) this);
        }
    }
}
