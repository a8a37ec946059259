/*
 * Gives the link select screen's fragment a context wrapper, layout inflater and view-model
 * factory tied to its own component, and injects it exactly once. initContextWrapper builds the
 * wrapper lazily from the superclass context, and getContext and both onAttach overloads reuse it.
 * generatedComponent creates the FragmentComponentManager lazily under a lock. The attach paths
 * cast that component to MultiLinkTimetableLinkSelectFragmentInjector to inject the subclass. The
 * injected flag makes this happen only on the first attach, whichever overload the framework
 * calls.
 */
package app.timetable.multilink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableLinkSelectFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base of {@link MultiLinkTimetableLinkSelectFragment}: wraps the context and injects the fragment on attach. */
public abstract class BaseLinkSelectFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created at most once, by generatedComponent. It is volatile so the unlocked null check there
   * sees a manager that another thread has published.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Set to true before the inject call, so a second attach, through either overload, skips
   * injection.
   */
  public boolean injected;
  /**
   * Monitor guarding the one-time creation of componentManager.
   */
  public final Object lock;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater originalLayoutInflater = super.onGetLayoutInflater(bundle);
    // The superclass inflater is cloned with a wrapper context, so views inflated for this
    // fragment get a context tied to this fragment instead of the bare activity context.
    return originalLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(originalLayoutInflater, this));
  }

  /**
   * Built once by initContextWrapper and then kept; onAttach(Activity) uses it to check that a
   * later attach is to the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built.
   * When true, getContext keeps returning the wrapper after the superclass context has become
   * null.
   */
  public boolean isHiltContext;

  public BaseLinkSelectFragment() {
    this.lock = new Object();
    this.injected = false;
  }

  public BaseLinkSelectFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.lock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // While detached, the superclass context is null, and the result is null unless the flag says
    // the fix is disabled. In that case the existing wrapper is returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Does work only on the first call, and both fields are set together. Later calls keep the
   * wrapper of the first context even after detach and reattach.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would still hold a wrapper for the old one.
    // checkState throws IllegalStateException with this message in that case.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((MultiLinkTimetableLinkSelectFragmentInjector) generatedComponent()).inject((MultiLinkTimetableLinkSelectFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((MultiLinkTimetableLinkSelectFragmentInjector) generatedComponent()).inject((MultiLinkTimetableLinkSelectFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // Double-checked creation: the outer null test avoids locking once the manager exists, and
      // the inner test keeps two threads that both saw null from each creating a manager.
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories, and the factory it returns is the
    // one this fragment's view models are created with.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
