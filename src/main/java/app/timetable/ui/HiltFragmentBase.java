/*
 * Hilt base for one fragment. It lazily creates the fragment's component manager and wraps the
 * host context in a FragmentContextWrapper. It also routes ViewModel creation through Hilt's
 * default factories and runs member injection once when the fragment attaches. Both onAttach
 * overloads share the injected flag, so whichever runs first does the injection. Both cast this to
 * PoiDetailTimetableLinkSelectFragment, so a subclass of any other type gets a ClassCastException
 * on attach.
 */
package app.timetable.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.detail.timetable.PoiDetailTimetableLinkSelectFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Lock object for the double-checked creation of componentManager; the volatile field makes a
     * manager built on one thread visible to others.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextInitialized;
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each creating a manager.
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
     * Returns null while no host context is attached and the flag is off; otherwise the wrapped context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        // initializeContext does nothing after its first run, so every later call returns the same
        // wrapper.
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the fragment's own default factory and returns the factory used for this
        // fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // The wrapper is built once and keeps the first host context it saw. contextInitialized
        // records whether FragmentGetContextFix is disabled for that context. When it is disabled,
        // getContext keeps returning the wrapper even after super.getContext() turns null.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Guards against injecting twice when both attach callbacks run or the fragment is
        // attached again.
        if (!injected) {
            injected = true;
            LinkSelectFragmentEntryPoint entryPoint = (LinkSelectFragmentEntryPoint) generatedComponent();
            PoiDetailTimetableLinkSelectFragment fragment = (PoiDetailTimetableLinkSelectFragment) this;
            entryPoint.inject();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            LinkSelectFragmentEntryPoint entryPoint = (LinkSelectFragmentEntryPoint) generatedComponent();
            PoiDetailTimetableLinkSelectFragment fragment = (PoiDetailTimetableLinkSelectFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a context wrapper, so views inflated for this fragment get
        // a context tied to its component instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
