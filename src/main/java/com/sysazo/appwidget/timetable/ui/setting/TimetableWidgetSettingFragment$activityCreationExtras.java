package com.sysazo.appwidget.timetable.ui.setting;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import functions.Func0;

import runtime.LambdaBase;

// Supplies the default creation extras of the hosting activity
public final class TimetableWidgetSettingFragment$activityCreationExtras extends LambdaBase implements Func0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      return t0_2.i(fragment, "requireActivity().defaultViewModelCreationExtras");
   }

   /**
    * Keeps the fragment rather than its activity, so the activity extras are looked up only when
    * first needed.
    */
   public TimetableWidgetSettingFragment$activityCreationExtras(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
