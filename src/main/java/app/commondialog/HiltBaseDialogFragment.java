package app.commondialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Dialog fragment base that supplies a Hilt-aware context and injects the fragment once on attach.
 */
public abstract class HiltBaseDialogFragment extends m_2 implements t00.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextIsHilt;
    /**
     * Volatile is needed for the double-checked lock in f(), so other threads never see a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseDialogFragment() {
        super();
    }

    public HiltBaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Runs only once. Later calls keep the first wrapper, even if the base context has changed.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextIsHilt = p00.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the context was not a Hilt one.
        // Otherwise it returns the wrapper.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Guards against onAttach being called multiple times with different Activity instances.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The first attach always passes because the wrapper is still null.
        j40.a_2.i(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        // One flag is shared by both onAttach overloads, so inject runs at most once. The instance
        // must be a SysazoCommonDialogFragment, or the cast throws.
        if (!injected) {
            injected = true;
            ((FragmentInjector) f()).inject((SysazoCommonDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) f()).inject((SysazoCommonDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return r00.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
