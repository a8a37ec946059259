/*
 * Second Hilt layer over BaseMeldeRiaFragment. It keeps its own context wrapper and injection flag
 * and finalizes getContext, inject and both onAttach overloads. Because inject is overridden, the
 * ContextAwareFragment attach paths also run this version. Only MeldeRiaFragment may extend this
 * class, because inject casts this to that type.
 */
package melderia.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedMeldeRiaFragment extends BaseMeldeRiaFragment {

    /**
     * Kept apart from ContextAwareFragment's wrapper. getContext here returns this one, while the
     * base class check in onAttach(Activity) still inspects its own wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper2;

    public boolean contextWrapperInitialized2;
    /**
     * Both onAttach overloads, and the base class's, end in inject, so this flag keeps the
     * component call to one run per instance.
     */
    public boolean injected2 = false;

    private void initContextWrapper2() {
        if (contextWrapper2 == null) {
            Context context = super.getContext();
            contextWrapper2 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Reads the fix flag from the unwrapped host context. When true, getContext keeps
            // returning the wrapper after detach.
            contextWrapperInitialized2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before the first attach. After the wrapper is built with the flag true, it
        // returns the wrapper even once detached.
        if (super.getContext() == null && !contextWrapperInitialized2) {
            return null;
        }
        initContextWrapper2();
        return contextWrapper2;
    }

    @Override
    public final void inject() {
        if (!injected2) {
            injected2 = true;
            ActivityInjector activityInjector = (ActivityInjector) generatedComponent();
            MeldeRiaFragment meldeRiaFragment = (MeldeRiaFragment) this;
            // Injection goes through ActivityInjector rather than FragmentInjector, which the base
            // inject uses.
            activityInjector.injectActivity();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Placed after super.onAttach, so the host context exists when the wrapper is built.
        initContextWrapper2();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Lets a repeated attach through only if it targets the activity this wrapper was first
        // built from.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper2();
        inject();
    }
}
