/*
 * Fragment base that builds its dependency component lazily and routes the fragment's context and
 * layout inflater through a FragmentContextWrapper tied to it. On the first attach it creates the
 * wrapper, then passes itself, as an EvtaTecListEditFragment, to the component's
 * navigateToListEdit. getContext returns that wrapper rather than the host context, and the
 * default ViewModel factory goes through DefaultViewModelFactories.
 */
package evtatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for EvtaTecListEditFragment. The hooks are final, so the subclass cannot skip the
 * context wrapping or the one-time component call.
 */
public abstract class HiltListEditFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent; volatile so a thread that sees it non-null also
     * sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public HiltListEditFragmentBase() {
        super();
    }

    public HiltListEditFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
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

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    @Override
    public final Context getContext() {
        // Before the first attach both are unset, so this returns null. After detaching, the old
        // wrapper is still returned only when hasBaseContext was set true.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the first wrapper, and never updated afterwards.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an earlier attach built a wrapper whose activity is
        // not this one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads share this flag, and it is set before the call, so
        // navigateToListEdit runs once per instance and is not retried if it throws.
        if (!injected) {
            injected = true;
            ((EvtaTecListEditNavigator) generatedComponent()).navigateToListEdit(((EvtaTecListEditFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EvtaTecListEditNavigator) generatedComponent()).navigateToListEdit(((EvtaTecListEditFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context in a new wrapper and clones the inflater onto
        // it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
