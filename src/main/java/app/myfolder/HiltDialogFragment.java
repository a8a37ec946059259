/*
 * Base class that connects a dialog fragment to the Hilt dependency graph. On the first attach it
 * builds a fragment-scoped context wrapper and lazily creates a FragmentComponentManager. It then
 * casts the component to MyFolderEditDialogInjector and injects the subclass, which must be a
 * MyFolderEditDialog or that cast fails. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the view model factory goes through Hilt's defaults. Every overridden hook is
 * final, so a subclass cannot skip these steps.
 */
package app.myfolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.lanrazo.folder.MyFolderEditDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper from the flag check; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean hasRealContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Keeps injection to one call; once set it stays true, including across later re-attaches.
     */
    public boolean injected;

    public HiltDialogFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock on later calls, and the locked test keeps two threads
        // from each building a manager.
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
    public final Context getContext() {
        // Before attach, or after detach with the flag false, callers get null instead of a
        // wrapper around a missing context.
        if (super.getContext() == null && !this.hasRealContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built only once, so a later attach reuses the first wrapper; this is why
        // onAttach(Activity) checks that the activity still matches.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasRealContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // An androidx attach can pass through both onAttach overloads; the flag lets whichever
        // runs first do the single injection.
        if (!this.injected) {
            this.injected = true;
            ((MyFolderEditDialogInjector) generatedComponent()).injectInto((MyFolderEditDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MyFolderEditDialogInjector) generatedComponent()).injectInto((MyFolderEditDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around itself, so views inflated by this fragment get
        // a context tied to its component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
