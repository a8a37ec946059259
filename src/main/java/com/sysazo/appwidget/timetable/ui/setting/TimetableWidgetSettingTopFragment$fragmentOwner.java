package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.Fragment;

import functions.Func0;

import runtime.LambdaBase;

// Supplies the fragment itself as the view model owner
public final class TimetableWidgetSettingTopFragment$fragmentOwner extends LambdaBase implements Func0 {
   public final Fragment fragment;

   public TimetableWidgetSettingTopFragment$fragmentOwner(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return fragment;
   }
}
