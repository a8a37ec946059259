/*
 * Hilt base for the customer sort bottom sheet. It creates a component manager on demand and wraps
 * the fragment context so Hilt can supply dependencies. It injects the
 * SydaTraDailyFolderCustomerSortSheetFragment subclass once, on its first attach. Both onAttach
 * overloads build the context wrapper before injecting, and the shared injected flag keeps the
 * second overload from injecting again. View model factories pass through Hilt's fragment factory
 * so injected view models can be built.
 */
package app.sydatra.daily;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderCustomerSortSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSydaTraDailyFolderSortSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
   /**
    * Volatile so that a manager written under the lock is seen fully built by threads that skip
    * the lock.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Holds the flag read when the wrapper is built; when true, getContext keeps returning the
    * wrapper after the base context is gone.
    */
   public boolean contextWrapperChecked;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no base context and the flag false, null is returned, as for a detached fragment. The
      // flag is only set when the wrapper is built, so a true flag means the existing wrapper is
      // returned.
      if (super.getContext() == null && !this.contextWrapperChecked) {
         return null;
      }

      this.ensureContextWrapper();
      return this.componentContextWrapper;
   }

   public final void ensureContextWrapper() {
      // The wrapper is built only once; later calls keep the first wrapper.
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The flag is set before injection, so a failing injection is not retried on a later attach.
      if (!this.injected) {
         this.injected = true;
         ((SydaTraDailyFolderSortSheetInjector)this.generatedComponent()).injectSortSheet((SydaTraDailyFolderCustomerSortSheetFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater into the Hilt wrapper context lets views inflated by this sheet reach
      // its component.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Fails with the given message when an existing wrapper belongs to a different activity than
      // the one now attaching.
      Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SydaTraDailyFolderSortSheetInjector)this.generatedComponent()).injectSortSheet((SydaTraDailyFolderCustomerSortSheetFragment)this);
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
