/*
 * Base fragment for the POI search top screen that sets up its Hilt component, context wrapper and
 * view model factory. generatedComponent creates the FragmentComponentManager on first use under a
 * lock. Both onAttach overloads build the context wrapper and then, once per instance, cast the
 * component to SearchTopFragmentListener and call onTopFragmentReady with this fragment. That call
 * casts this to PoiSearchTopFragment, so only that subclass can attach without a
 * ClassCastException. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route
 * through the Hilt wrappers, so the fragment's context, inflated views and default view models all
 * see the same component.
 */
package poi.search.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BasePoiSearchTopFragment extends Fragment implements GeneratedComponentManager {

   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   public boolean isHiltContext;
   public boolean injected = false;

   public BasePoiSearchTopFragment() {
   }

   @Override
   public final Context getContext() {
      // Null is returned only before a host context exists and while isHiltContext is false;
      // otherwise the wrapper is built on demand and returned.
      if (super.getContext() == null && !isHiltContext) {
         return null;
      } else {
         ensureContextWrapper();
         return contextWrapper;
      }
   }

   /**
    * The field is volatile so the unlocked null check in generatedComponent sees a fully
    * constructed manager published by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the fast path skips the lock once the manager exists, and the
      // second check inside the lock stops two threads from each creating one.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final void ensureContextWrapper() {
      // The wrapper is created only once; later calls keep the first wrapper.
      if (contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Records the FragmentGetContextFix flag from the host context; when it is true,
         // getContext returns the wrapper even after the fragment loses its host context.
         this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Context context) {
      // super.onAttach runs first so that super.getContext() is set before ensureContextWrapper
      // reads it.
      super.onAttach(context);
      ensureContextWrapper();
      if (!injected) {
         // The flag is set before onTopFragmentReady runs, so a second attach never repeats the
         // call, even if the first call threw.
         injected = true;
         ((SearchTopFragmentListener) generatedComponent()).onTopFragmentReady((PoiSearchTopFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * @param contentLayoutId Content view layout ID.
    */
   public BasePoiSearchTopFragment(int contentLayoutId) {
      // Passes the layout id to Fragment, whose default onCreateView inflates it.
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Rejects a re-attach to a different activity than the one the existing wrapper was made
      // for; the first attach, with no wrapper yet, always passes.
      Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
      ensureContextWrapper();
      if (!injected) {
         injected = true;
         ((SearchTopFragmentListener) generatedComponent()).onTopFragmentReady((PoiSearchTopFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the platform default factory so view models requested through it are created by Hilt
      // for this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

}
