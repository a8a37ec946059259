/*
 * Returns the start-screen fragment itself. TimetableWidgetSettingTopFragment uses it as the owner
 * that scopes its view model.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model owner
public final class TimetableWidgetSettingTopFragment$fragmentOwner extends Lambda implements Function0 {
   public final Fragment fragment;

   public TimetableWidgetSettingTopFragment$fragmentOwner(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Returns the same fragment reference on every call; caching happens in the owner lazy.
      return fragment;
   }
}
