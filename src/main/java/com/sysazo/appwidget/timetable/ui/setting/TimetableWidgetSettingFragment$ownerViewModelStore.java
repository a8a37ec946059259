/*
 * Lazily returns the view model store of the resolved owner. For the settings fragment that store
 * is the fragment's own.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the lazily resolved owner
public final class TimetableWidgetSettingFragment$ownerViewModelStore extends Lambda implements Function0 {
   public final Lazy owner;

   @Override
   public final Object invoke() {
      // The first call resolves the shared owner lazy, and later calls reuse the cached owner.
      return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
   }

   public TimetableWidgetSettingFragment$ownerViewModelStore(Lazy owner) {
      super(0);
      this.owner = owner;
   }
}
