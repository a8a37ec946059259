/*
 * Hilt base for the tag list fragment. It builds its FragmentComponentManager on first use under a
 * lock, wraps the host context and inflater so that lookups resolve through the fragment's
 * component, and calls the TagListInjector entry point on the first attach. Either constructor can
 * be used: one takes a layout id and the other leaves the layout unset. Both onAttach overloads
 * share the injected flag, so the injector is called at most once per instance.
 */
package app.poi.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.result.TagListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TagListHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * Without a layout id, the base Fragment inflates nothing, so the subclass must build its view
     * itself.
     */
    public TagListHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Passes the layout id to Fragment so that the default onCreateView inflates it.
     */
    public TagListHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets most calls skip the lock, and the inner
        // check stops two threads from each building a manager.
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
        // A null base context gives null unless contextChecked is set, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs only while contextWrapper is null, so contextChecked keeps the value it took on the
        // first attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is raised before the injector is called, so the second attach callback skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            TagListInjector tagListInjector = (TagListInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a TagListFragment. The call below
            // takes no arguments, so this cast serves only as a type check.
            TagListFragment tagListFragment = (TagListFragment) this;
            tagListInjector.injectTagListFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt context wrapper so that views inflated by this fragment
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a fragment that already has a wrapper is attached to a
        // different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TagListInjector tagListInjector = (TagListInjector) generatedComponent();
            TagListFragment tagListFragment = (TagListFragment) this;
            tagListInjector.injectTagListFragment();
        }
    }

    /**
     * Builds view models through Hilt's fragment factory, which wraps the default factory.
     */
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
