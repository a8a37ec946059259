package com.sysazo.appwidget.timetable.ui.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Func0;

import runtime.LambdaBase;

// Resolves the owner producer into a view model store owner
public final class TimetableWidgetSettingTopFragment$storeOwner extends LambdaBase implements Func0 {
   public final Func0 producer;

   public TimetableWidgetSettingTopFragment$storeOwner(Func0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) producer.invoke();
   }
}
