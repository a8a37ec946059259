/*
 * Lazily returns the hosting activity's default view model creation extras.
 * TimetableWidgetSettingFragment uses them when it creates its activity-scoped
 * TimetableWidgetViewModel.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


// Supplies the default creation extras of the hosting activity
public final class TimetableWidgetSettingFragment$activityCreationExtras extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException while the fragment is detached, so this must
      // only be invoked after attachment.
      return fragment.requireActivity().getDefaultViewModelCreationExtras();
   }

   public TimetableWidgetSettingFragment$activityCreationExtras(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
