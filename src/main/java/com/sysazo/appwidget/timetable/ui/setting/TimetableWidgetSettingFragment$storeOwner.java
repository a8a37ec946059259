/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner. This gives the lazy owner
 * shared by the store and extras producers.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Resolves the owner producer into a view model store owner
public final class TimetableWidgetSettingFragment$storeOwner extends Lambda implements Function0 {
   public final Function0 producer;

   public TimetableWidgetSettingFragment$storeOwner(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final Object invoke() {
      // A producer that returns something other than a ViewModelStoreOwner fails here with a
      // ClassCastException.
      return (ViewModelStoreOwner) producer.invoke();
   }
}
