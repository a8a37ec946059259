/*
 * Hilt plumbing for a DialogFragment that must be a DressDownloadProgressDialog. It lazily builds
 * one FragmentComponentManager, wraps the host context so lookups go through the fragment's
 * component, and injects the dialog once on attach. onAttach builds the context wrapper before
 * injection, and getContext and onGetLayoutInflater hand that wrapper out. The wrapper, its fix
 * flag and the injected flag are per-instance state that these methods share.
 */
package app.dress.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.dress.ui.widget.DressDownloadProgressDialog;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DressDownloadBaseFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DressDownloadBaseFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus componentLock give double-checked locking, so concurrent callers
        // all end up with the one manager.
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
        // contextFixDisabled stays false until the first wrapper is built, so a fragment with no
        // context reports null. Once the fix is disabled, a wrapper built earlier is still
        // returned after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once; later calls, even with a new host, keep the first
        // wrapper and the first fix flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both overloads can run on one attach, and the flag limits injection to the first. The
        // cast below throws ClassCastException unless this is a DressDownloadProgressDialog.
        if (!this.injected) {
            this.injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            DressDownloadProgressDialog dialog = (DressDownloadProgressDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The old wrapper is read before ensureContextWrapper, which never replaces an existing
        // one. A reattach to a different activity fails this check rather than reusing the old
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            DressDownloadProgressDialog dialog = (DressDownloadProgressDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that reaches the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public DressDownloadBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
