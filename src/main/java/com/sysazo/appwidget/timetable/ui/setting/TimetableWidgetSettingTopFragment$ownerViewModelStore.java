/*
 * Lazily returns the view model store of the resolved owner. For the start screen this is the
 * fragment's own store.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the lazily resolved owner
public final class TimetableWidgetSettingTopFragment$ownerViewModelStore extends Lambda implements Function0 {
   public final Lazy owner;

   @Override
   public final Object invoke() {
      // The first call resolves the shared owner lazy, and later calls reuse it.
      return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
   }

   public TimetableWidgetSettingTopFragment$ownerViewModelStore(Lazy owner) {
      super(0);
      this.owner = owner;
   }
}
