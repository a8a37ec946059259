/*
 * Turns a long click on the search bar of the widget setting start screen into navigation to the
 * node search top screen. The long click hands the fragment to
 * FragmentValueSendHelper.sendWithOptions$default, both as the sender and as the fragment to act
 * on, along with NodeSearchNavigation. The helper is expected to call NodeSearchNavigation on the
 * fragment's directions companion, which builds a ToTimetableNodeSearchTop destination.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import kotlin.jvm.internal.Lambda;

import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;

import app.ui.listitem.SearchInputHandler;

import app.fragment.result.FragmentValueSender;


import app.timetable.nav.TimetableNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSearchNavigator implements SearchInputHandler.SearchBarMode.Click.ClickListener {
   /**
    * Fragment that hosts the search bar; it provides the directions companion and the
    * FragmentValueSender behaviour that the navigation relies on.
    */
   public final TimetableWidgetSettingTopFragment fragment;

   public NodeSearchNavigator(TimetableWidgetSettingTopFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick() {
   }

   @Override
   public final void onLongClick() {
      // The same fragment instance is passed twice, as the sender and as the fragment the helper
      // acts on.
      TimetableWidgetSettingTopFragment fragment = this.fragment;
      FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, NodeSearchNavigation.INSTANCE, 1, null);
   }

   // Builds the direction to the node search top screen
   public static final class NodeSearchNavigation extends Lambda implements Function1 {
      /**
       * Holds no state, so a single shared instance serves every long click.
       */
      public static final NodeSearchNavigation INSTANCE = new NodeSearchNavigation();

      @Override
      public final Object invoke(Object o) {
         // The receiver must be the TimetableNavDirections.Companion that the fragment returns
         // from getDirections. Any other type fails this cast with a ClassCastException.
         Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) o, "$this$navigate");
         // Always asks for the basic node search with results laid out as a list, and leaves the
         // third argument null.
         NodeSearchTopInputArg arg = new NodeSearchTopInputArg(PoiSearchType.BasicNodeSearch.INSTANCE, PoiSearchResultLayoutMode.LIST, null);
         return new TimetableNavDirections.ToTimetableNodeSearchTop(arg);
      }

      public NodeSearchNavigation() {
         super(1);
      }
   }
}
