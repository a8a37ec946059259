/*
 * Hilt plumbing for PoiDetailAroundFragment. It lazily creates one FragmentComponentManager, wraps
 * the fragment's context and layout inflater with Hilt's fragment context wrapper, and injects the
 * fragment on first attach. Both onAttach overloads set up the wrapper before injecting, and the
 * injected flag stops a later attach from injecting again. Because this is cast to
 * PoiDetailAroundFragment on attach, any other subclass would throw ClassCastException there.
 */
package app.poi.detail2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PoiDetailAroundFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean componentAttached;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public PoiDetailAroundFragmentBase() {
        // Passing the layout id lets Fragment's default onCreateView inflate
        // poi_fragment_detail_around.
        super(R.layout.poi_fragment_detail_around);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and componentLock ensures that only one
        // FragmentComponentManager is created, even if two threads race here.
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
        // With no base context, this returns null unless componentAttached is set. Otherwise it
        // returns the wrapper prepared by initContextWrapper.
        if (super.getContext() == null && !this.componentAttached) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }


    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // componentAttached comes from Hilt's FragmentGetContextFix flag. When the fix is
            // disabled, getContext keeps returning the wrapper even after the base context is
            // gone.
            this.componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }


    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PoiDetailAroundFragment_GeneratedInjector injector = (PoiDetailAroundFragment_GeneratedInjector) this.generatedComponent();
            PoiDetailAroundFragment fragment = (PoiDetailAroundFragment) this;
            injector.injectPoiDetailAroundFragment(fragment);
        }
    }


    @Override
    public final void onAttach(final Activity activity) {
        boolean b = true;
        super.onAttach(activity);
        // An existing wrapper must belong to the activity now attaching. A different activity
        // fails checkState with IllegalStateException.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity((Context) this.contextWrapper) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PoiDetailAroundFragment_GeneratedInjector injector = (PoiDetailAroundFragment_GeneratedInjector) this.generatedComponent();
            PoiDetailAroundFragment fragment = (PoiDetailAroundFragment) this;
            injector.injectPoiDetailAroundFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
