package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.o_2;

import functions.Func0;

import runtime.LambdaBase;

// Supplies the default view model factory of the hosting activity
public final class TimetableWidgetSettingFragment$activityViewModelFactory extends LambdaBase implements Func0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      return o_2.m(fragment, "requireActivity().defaultViewModelProviderFactory");
   }

   /**
    * Keeps the fragment rather than its activity, so the activity factory is looked up only when
    * first needed.
    */
   public TimetableWidgetSettingFragment$activityViewModelFactory(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
