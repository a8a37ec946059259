/*
 * Double-checked locking gives each instance exactly one component manager. Both onAttach
 * overrides build the context wrapper and try to inject, and the injected flag makes sure
 * injectFragment runs only once. The layout passed to the Fragment constructor is inflated through
 * an inflater cloned onto a component-aware wrapper.
 */
package app.route.bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for ValdeVanFragment that sets up the injection component, the wrapped context and the
 * view model factory before the fragment's own code runs.
 */
public abstract class ValdeVanFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Created once by ensureContextWrapper and then reused by getContext and by the activity check
   * in onAttach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  public boolean contextInjected;

  /**
   * volatile, so that the unlocked first null check in generatedComponent sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ValdeVanFragmentBase() {
    super(R.layout.route_fragment_bookmark);
  }

  /**
   * @return The component managed by this.
   */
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

  @Override
  public final Context getContext() {
    // Before attach, with the flag off, this returns null as Fragment does, instead of building a
    // wrapper around a null context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      BookmarkFragmentInjector injector = (BookmarkFragmentInjector) generatedComponent();
      ValdeVanFragment fragment = (ValdeVanFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning onto a wrapper makes inflated views use the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity throws a state exception, because the wrapper kept from
    // the first attach still points at the old activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      BookmarkFragmentInjector injector = (BookmarkFragmentInjector) generatedComponent();
      ValdeVanFragment fragment = (ValdeVanFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt can create this fragment's view models;
    // ValdeVanFragment's factory supplier picks this up.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
