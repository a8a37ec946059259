package timetable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyLinkListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import transportation.linklist.CompanyLinkListFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class for TimetableCompanyLinkListFragment. It builds its component lazily and injects once on attach.
 * Any subclass must be a TimetableCompanyLinkListFragment, because onAttach casts this to that type.
 */
public abstract class Hilt_TimetableCompanyLinkListFragment extends CompanyLinkListFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean hasContext;

  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public Hilt_TimetableCompanyLinkListFragment() {
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field, so concurrent first callers share one
    // FragmentComponentManager.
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
    // Returns null before attach, unless an earlier Hilt context was recorded. In that case the
    // wrapper is still returned after the super context becomes null.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Recorded once, when the wrapper is first built.
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The injected flag keeps injection to a single run, even if both onAttach overloads fire or
    // the fragment attaches again.
    if (!injected) {
      injected = true;
      TimetableCompanyLinkListFragment_GeneratedInjector injector = (TimetableCompanyLinkListFragment_GeneratedInjector) generatedComponent();
      TimetableCompanyLinkListFragment fragment = (TimetableCompanyLinkListFragment) this;
      injector.injectTimetableCompanyLinkListFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper keeps the first activity, so attaching to a different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TimetableCompanyLinkListFragment_GeneratedInjector injector = (TimetableCompanyLinkListFragment_GeneratedInjector) generatedComponent();
      TimetableCompanyLinkListFragment fragment = (TimetableCompanyLinkListFragment) this;
      injector.injectTimetableCompanyLinkListFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Without an explicit factory, ViewModels are created through this wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
