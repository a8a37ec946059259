/*
 * Lazily returns the hosting activity's view model store. Any fragment of that activity that reads
 * TimetableWidgetViewModel from this store gets the same instance.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the hosting activity
public final class TimetableWidgetSettingFragment$activityViewModelStore extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // Only valid once the fragment is attached, because requireActivity throws otherwise.
      return fragment.requireActivity().getViewModelStore();
   }

   public TimetableWidgetSettingFragment$activityViewModelStore(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
