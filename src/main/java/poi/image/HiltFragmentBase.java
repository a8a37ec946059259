/*
 * Base dialog fragment that hooks the fragment into Hilt. generatedComponent lazily creates one
 * FragmentComponentManager per fragment. getContext and the layout inflater hand out Hilt context
 * wrappers, and attach builds the wrapper before injection runs. Injection casts the component to
 * PoiImageInjector and this to PoiTouchScalableImageDialogFragment, so subclasses must be of that
 * type. The default view model factory is wrapped by Hilt.
 */
package poi.image;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for the image dialog fragment: wraps the context and injects the fragment on first attach.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach or the first context request, then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * In AndroidX, super.onAttach(Context) calls onAttach(Activity) when the host is an activity.
     * Both overloads can therefore run for one attach, and this flag keeps injection to a single
     * run.
     */
    public boolean injected;
    public boolean isHiltContext;
    /**
     * Monitor for creating componentManager.
     */
    public final Object lock = new Object();
    /**
     * Declared volatile so a manager set by one thread is fully visible to the unsynchronized
     * first null check in another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public HiltFragmentBase() {
        this.injected = false;
    }

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: two threads can both see null, but only the first to take the
        // lock creates the manager. The second then finds it set.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before a host context exists this returns null, unless isHiltContext was set by an
        // earlier wrapper build. Otherwise the wrapper is returned in place of the raw context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper is left from an earlier attach, its activity must be the one now passed in.
        // Otherwise checkState throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * The flag is set before the injector call, so if injection throws, a later attach does not
     * retry it.
     */
    private void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            PoiImageInjector injector = (PoiImageInjector) generatedComponent();
            PoiTouchScalableImageDialogFragment fragment = (PoiTouchScalableImageDialogFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper, so views inflated for this fragment use the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework default, so view models are created through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
