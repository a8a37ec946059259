/*
 * Base sheet fragment that inflates the around layout and sets up Hilt injection by hand. It
 * lazily creates a component manager and wraps the fragment's context and layout inflater in
 * Hilt's fragment context wrapper. It also routes default view-model creation through Hilt's
 * factory. Both onAttach overloads build the wrapper and then, once per instance, fetch the
 * generated component and call onCloseSheet on it. The class casts itself to
 * MapTopAroundSheetFragment, so only that subclass can attach without a ClassCastException.
 */
package app.maptop.around;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseAroundFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's get-context fix flag when the wrapper is built. While true, getContext
     * returns the wrapper even if the base context is null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component call, so it runs once per instance across both onAttach
     * overloads and any repeat attach.
     */
    public boolean hiltInjected = false;

    public BaseAroundFragment() {
        super(R.layout.route_fragment_map_top_around);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is unset, and the inner
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach unless contextInjected is set. Otherwise callers get the Hilt
        // wrapper, never the raw base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapper lets views inflated for this fragment see the Hilt
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built only once, so later attaches keep the first wrapper; onAttach(Activity) checks
        // that it still belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the call, so a second onAttach, through either overload, skips
        // this block.
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            SheetCloseListener listener = (SheetCloseListener) generatedComponent();
            // the component only injects the concrete sheet fragment
            MapTopAroundSheetFragment fragment = (MapTopAroundSheetFragment) this;
            listener.onCloseSheet();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // If the cached wrapper belongs to a different activity than the one now attaching, this
        // check fails with the given message.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            SheetCloseListener listener = (SheetCloseListener) generatedComponent();
            MapTopAroundSheetFragment fragment = (MapTopAroundSheetFragment) this;
            listener.onCloseSheet();
        }
    }
}
