package com.sysazo.appwidget.timetable.ui.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Func0;

import runtime.LambdaBase;

// Resolves the owner producer into a view model store owner
public final class TimetableWidgetSettingFragment$storeOwner extends LambdaBase implements Func0 {
   public final Func0 producer;

   public TimetableWidgetSettingFragment$storeOwner(Func0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final Object invoke() {
      // Throws ClassCastException if the producer returns something that is not a
      // ViewModelStoreOwner.
      return (ViewModelStoreOwner) producer.invoke();
   }
}
