/*
 * Sets up a map fragment with Hilt: it lazily builds one FragmentComponentManager, wraps the host
 * context in a Hilt FragmentContextWrapper, and injects the fragment on its first attach. Both
 * onAttach overloads run ensureContext before injection, and they share the injected flag, so
 * whichever runs first does the injection and the other skips it. getContext, the layout inflater
 * and the default ViewModel factory all go through Hilt's helpers, so the subclass sees this
 * fragment's component rather than the bare host context.
 */
package app.trafficinfo.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.map.TrafficInformationMapFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.map.control.ShowMapFragment;

public abstract class HiltBaseFragment
  extends ShowMapFragment
  implements GeneratedComponentManager
{
  /**
   * Created lazily by generatedComponent with double-checked locking; volatile so a thread that
   * sees it non-null also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId); }

  @Override
  public final Object generatedComponent()
  {
    // The outer null check skips the lock once the manager exists; the inner check stops two
    // threads that both passed the first check from building two managers.
    if(componentManager == null)
      synchronized (componentLock)
      {
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this); }
      }
    return componentManager.generatedComponent();
  }

  /**
   * Built once by ensureContext and then reused; onAttach(Activity) compares its activity against
   * each new host.
   */
  public ViewComponentManager.FragmentContextWrapper
    contextWrapper;

  // Whether Hilt's getContext() fix is disabled for this fragment.
  public boolean hasHiltContext;

  @Override
  public final Context getContext() {
    // Returns null only while there is no base context and the flag is false; otherwise
    // ensureContext runs and the wrapper is returned, even when the flag is true and the base
    // context is null.
    if(
      super.getContext() == null
        &&
      !hasHiltContext
     )
    { return null; }
    else
    { ensureContext();
      return contextWrapper; }
  }

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContext();
    // Injection happens once per instance, even if attach repeats; the component must implement
    // FragmentInjector or the cast throws ClassCastException.
    if (!injected)
    { injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      TrafficInformationMapFragment fragment = (TrafficInformationMapFragment) this;
      injector.inject(); }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a Hilt context wrapper so views inflated by this fragment get a
    // context tied to it.
    return layoutInflater.cloneInContext
      (
        FragmentComponentManager.createContextWrapper
          (
            layoutInflater,
            this
          ));
  }

  public final void ensureContext()
  {
    // Only the first call builds the wrapper, from the base context at that moment; later calls
    // keep it.
    if(contextWrapper == null)
    {
      final Context context = super.getContext();
      contextWrapper =
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper
          (context, HiltBaseFragment.this);

      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Checks that the fragment is not re-attached to a different activity, then injects it.
   *
   * @param activity bound host activity
   */
  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

    // If a wrapper exists from an earlier attach, the new activity must be the one it wraps;
    // otherwise checkState fails with this message.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected)
    { injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      TrafficInformationMapFragment fragment = (TrafficInformationMapFragment) this;
      injector.inject(); }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // Hilt's fragment factory wraps the default factory supplied by the superclass.
    return DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }
}
