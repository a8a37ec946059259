package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.v0_2;

import core.LazyValue;

import functions.Func0;

import runtime.LambdaBase;

// Supplies the view model store of the lazily resolved owner
public final class TimetableWidgetSettingTopFragment$ownerViewModelStore extends LambdaBase implements Func0 {
   public final LazyValue owner;

   @Override
   public final Object invoke() {
      return v0_2.t(owner, "owner.viewModelStore");
   }

   public TimetableWidgetSettingTopFragment$ownerViewModelStore(LazyValue owner) {
      super(0);
      this.owner = owner;
   }
}
