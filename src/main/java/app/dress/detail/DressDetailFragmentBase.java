/*
 * Gives DressDetailFragment Hilt injection. It wraps the host context in a FragmentContextWrapper,
 * builds a FragmentComponentManager lazily and binds the fragment through DressDetailCallback
 * once, on first attach. getContext, both onAttach overloads and onGetLayoutInflater all go
 * through the same wrapper, and view models are built through a factory that Hilt decorates.
 */
package app.dress.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base of DressDetailFragment: wraps the context and injects the fragment on first attach.
public abstract class DressDetailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once in initContextWrapper and reused after that; it is null until the first attach,
     * or the first getContext call made with a live base context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    /**
     * Set from FragmentGetContextFix. When that fix is disabled, getContext keeps returning the
     * cached wrapper after detach instead of null.
     */
    public boolean needsContextFix;
    /**
     * Guards bind so injection runs once, even if both onAttach overloads run or the fragment
     * attaches again.
     */
    public boolean injected = false;

    public DressDetailFragmentBase() {
    }

    public DressDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before any attach, needsContextFix is still false, so a missing base context yields null
        // rather than a wrapper around null.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DressDetailCallback) generatedComponent()).bind((DressDetailFragment) (this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context tied to this fragment's Hilt component, which
        // view-level injection relies on.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only to the activity the existing wrapper already belongs to;
        // otherwise checkState fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DressDetailCallback) generatedComponent()).bind((DressDetailFragment) (this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the outer null check avoids locking on every call, and the inner
        // check stops two threads from both creating a manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModelProvider can build Hilt view models for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
