/*
 * Hilt support base for the search-from-here select bottom sheet. It lazily creates a single
 * component manager and gives out a wrapped context from both getContext and the layout inflater.
 * It routes default ViewModel creation through Hilt. It injects the sheet exactly once through
 * RouteDetailSearchFromHereSelectSheetInjector in the first onAttach overload that runs. A second
 * attach to another activity is rejected by a state check.
 */
package app.route.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereSelectSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RouteDetailSearchFromHereSelectSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Wrapper around the base context; it is built once on the first attach and then reused for the
    * sheet's lifetime.
    */
   public ViewComponentManager.FragmentContextWrapper componentManager;
   /**
    * When the fix flag is set, getContext keeps returning the wrapper even after the base context
    * has been cleared.
    */
   public boolean hasContextWrapperInitialized;
   /**
    * Volatile, so the lazily created manager is seen fully initialised by any thread reading it
    * outside the lock.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Starts false and turns true on the first attach, which guards against a second injection when
    * both attach overloads run.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The first null check skips locking on later calls, and the second check under the lock
      // ensures that only one manager is ever created.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null when there is no base context and the fix flag is off, so callers see the
      // sheet as detached.
      if (super.getContext() == null && !this.hasContextWrapperInitialized) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentManager;
      }
   }

   public final void ensureContextWrapper() {
      // The wrapper is built only on the first call; later calls keep the first wrapper even if
      // the base context has changed.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hasContextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Default view models are created through Hilt's factory, which falls back to the sheet's
      // own factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         // Marking injection done before calling inject keeps a nested attach from injecting
         // twice.
         this.injected = true;
         ((RouteDetailSearchFromHereSelectSheetInjector) this.generatedComponent()).inject((RouteDetailSearchFromHereSelectSheetFragment) this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
      boolean sameContext;
      // No wrapper yet means a first attach, which is always accepted; an existing wrapper must
      // belong to this same activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(
         sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((RouteDetailSearchFromHereSelectSheetInjector) this.generatedComponent()).inject((RouteDetailSearchFromHereSelectSheetFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapper makes views inflated in the sheet see the Hilt
      // context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
