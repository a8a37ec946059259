/*
 * Supplies the fragment's argument bundle to the NavArgsLazy that parses
 * TimetableWidgetSettingFragmentArgs.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


// Supplies the fragment arguments for the navigation argument lazy
public final class TimetableWidgetSettingFragment$arguments extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      Bundle arguments = fragment.getArguments();
      // Null arguments fail at once, with a message naming the fragment, so every navigation to
      // this fragment must pass an argument bundle.
      if (arguments == null) {
         throw new IllegalStateException(
            "Fragment " + fragment + " has null arguments"
         );
      }
      return arguments;
   }

   public TimetableWidgetSettingFragment$arguments(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
