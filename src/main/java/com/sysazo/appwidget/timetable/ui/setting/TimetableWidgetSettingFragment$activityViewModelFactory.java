/*
 * Lazily returns the hosting activity's default view model factory. TimetableWidgetSettingFragment
 * uses it to build the activity-scoped TimetableWidgetViewModel.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


// Supplies the default view model factory of the hosting activity
public final class TimetableWidgetSettingFragment$activityViewModelFactory extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // Calls requireActivity, so invoking this before the fragment is attached throws
      // IllegalStateException.
      return fragment.requireActivity().getDefaultViewModelProviderFactory();
   }

   public TimetableWidgetSettingFragment$activityViewModelFactory(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
