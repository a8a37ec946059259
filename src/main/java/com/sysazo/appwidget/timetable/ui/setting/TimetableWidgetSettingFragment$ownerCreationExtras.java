/*
 * Lazily works out the creation extras for the fragment-scoped setting view model. It uses the
 * resolved owner's defaults when the owner provides any, and empty extras otherwise.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the owner's default creation extras, or empty extras when it has none
public final class TimetableWidgetSettingFragment$ownerCreationExtras extends Lambda implements Function0 {
   /**
    * The same owner lazy is shared with the store producer, so both resolve to one owner.
    */
   public final Lazy owner;

   @Override
   public final Object invoke() {
      // Reading the lazy here triggers owner resolution if the store producer has not done so yet.
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
      boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      // The fragment implements HasDefaultViewModelProviderFactory in AndroidX, so with that owner
      // its own extras are used. An owner that only implements ViewModelStoreOwner takes the empty
      // branch.
      if (hasDefaults) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }
      // Both a non-factory owner and a null result end up as CreationExtras.Empty, so this never
      // returns null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }

   public TimetableWidgetSettingFragment$ownerCreationExtras(Lazy owner) {
      super(0);
      this.owner = owner;
   }
}
