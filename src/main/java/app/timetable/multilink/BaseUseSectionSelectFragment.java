/*
 * Gives the use-section select screen's fragment a context wrapper, inflater and view-model
 * factory tied to its own component, and runs its one-time injection. getContext and both onAttach
 * overloads share one lazily built wrapper from initContextWrapper. generatedComponent builds the
 * FragmentComponentManager lazily under a lock. On the first attach, the component is cast to
 * UseSectionSelectFragmentHost and attachFragment receives the subclass. The injected flag keeps
 * that call from repeating on any later attach.
 */
package app.timetable.multilink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableUseSectionSelectFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base of {@link MultiLinkTimetableUseSectionSelectFragment}: wraps the context and injects the fragment on attach. */
public abstract class BaseUseSectionSelectFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created at most once, inside generatedComponent. It is volatile so the first, unsynchronized
   * null check can see a manager created by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Flipped to true before attachFragment runs, so repeated or overlapping attach callbacks do not
   * call it again.
   */
  public boolean injected;
  /**
   * Monitor guarding the creation of componentManager.
   */
  public final Object lock;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater originalLayoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned around a wrapper built for this fragment, so inflated views see the
    // fragment-level context rather than the activity's.
    return originalLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(originalLayoutInflater, this));
  }

  /**
   * Built once and reused afterwards; the activity-based onAttach compares its activity with the
   * new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context. When it is
   * true, getContext still returns the wrapper once the superclass context is gone.
   */
  public boolean isHiltContext;

  public BaseUseSectionSelectFragment() {
    this.lock = new Object();
    this.injected = false;
  }

  public BaseUseSectionSelectFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.lock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Null is returned while detached, except when the disabled-fix flag is set, in which case the
    // wrapper from the earlier attach is returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Only the first call builds anything, so the wrapper and flag always describe the first context
   * seen.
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
    // Throws IllegalStateException if a wrapper already exists for a different activity, as
    // happens when a fragment instance is kept across a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((UseSectionSelectFragmentHost) generatedComponent()).attachFragment(
          (MultiLinkTimetableUseSectionSelectFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((UseSectionSelectFragmentHost) generatedComponent()).attachFragment(
          (MultiLinkTimetableUseSectionSelectFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // The lock is taken only while the manager is still null, and the second check inside it
      // ensures a single manager is ever stored.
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
    // The superclass factory is passed to DefaultViewModelFactories, which supplies the factory
    // used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
