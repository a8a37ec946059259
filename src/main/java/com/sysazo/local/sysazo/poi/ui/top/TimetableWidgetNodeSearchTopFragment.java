/*
 * Drives the search top screen used for picking a timetable node: it reacts to node selection,
 * confusable-node prompts, search submission and web-view requests, each by navigating to another
 * screen. Every navigation goes through sendWithOptions with a lambda that receives the
 * PoiSearchNavDirections.Companion returned by getDirections and builds one direction object from
 * it. Selecting an overseas node only shows an alert. Any other node is written to history first
 * and then leads to the direction list. A search submission opens the result screen, and the
 * direction used depends on whether this screen's own arguments already carry a search input.
 */
package com.sysazo.local.sysazo.poi.ui.top;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.combine.FragmentDialogs;
import app.fragment.result.FragmentValueSender;
import app.text.UiText;
import node.BasePoiNode;
import poi.search.top.NodeSearchTopFragment;
import poi.search.top.PoiSearchNavDirections;

import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.navigation.NavOptions;


public final class TimetableWidgetNodeSearchTopFragment extends NodeSearchTopFragment implements FragmentValueSender {
   public final PoiSearchNavDirections.Companion navDestinations = PoiSearchNavDirections.Companion;

   @Override
   public final void onNodeSelected(final BasePoiNode node, boolean isOverseas) {
      Intrinsics.checkNotNullParameter(node, "node");
      // An overseas node ends here with a dialog, so it is neither recorded in history nor
      // navigated to.
      if (isOverseas) {
         // trailing int is the mask of arguments left at their defaults
         FragmentDialogs.showSysazoDialog$default(this, null,
               new UiText.Resource(com.sysazo.local.sysazo.R.string.timetable_is_overseas_node_alert),
               new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), null, null, null, null, null, null, 2041);
      } else {
         // The node is saved to the search history before navigating to its direction list.
         getSearchViewModel().registerAndDeleteHistory(node);
         sendWithOptions(this, null, new Function1() {
            @Override
            public Object invoke(Object o) {
               Intrinsics.checkNotNullParameter((PoiSearchNavDirections.Companion) o, "$this$navigate");
               // The selected node is the only value that comes from the caller, and every other
               // argument is a fixed constant for each selection.
               TimetableDirectionListInputArg arg = new TimetableDirectionListInputArg(node, null, false, null, null, false,
                     true, null, true, null, null);
               return new PoiSearchNavDirections.ToTimetableDirectionList(arg);
            }
         });
      }
   }

   @Override
   public final void showConfusableNodeDialog(final ConfusableNodeDialogInputArg input) {
      sendWithOptions(this, null, new Function1() {
         @Override
         public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((PoiSearchNavDirections.Companion) o, "$this$navigate");
            // The captured input is checked for null only when the lambda runs, at navigation
            // time, not when showConfusableNodeDialog is called.
            ConfusableNodeDialogInputArg arg = input;
            Intrinsics.checkNotNullParameter(arg, "input");
            return new PoiSearchNavDirections.ToConfusableNodeDialog(arg);
         }
      });
   }

   @Override
   public final void onSearchSubmitted(final PoiSearchInput input) {
      Intrinsics.checkNotNullParameter(input, "input");
      // Both branches build an identical PoiSearchResultInputArg from this screen's search type
      // and layout mode. They differ only in the direction: a null search input in the screen's
      // arguments uses ToPoiSearchResult, and a non-null one uses ToPoiSearchResultPopUpSelf.
      if (getArgs().input.getSearchInput() == null) {
         sendWithOptions(this, null, new Function1() {
            @Override
            public Object invoke(Object o) {
               Intrinsics.checkNotNullParameter((PoiSearchNavDirections.Companion) o, "$this$navigate");
               PoiSearchResultInputArg arg = new PoiSearchResultInputArg(TimetableWidgetNodeSearchTopFragment.this.getArgs().input
                     .getSearchType(), input, TimetableWidgetNodeSearchTopFragment.this.getArgs().input.getLayoutMode());
               return new PoiSearchNavDirections.ToPoiSearchResult(arg);
            }
         });
      } else {
         sendWithOptions(this, null, new Function1() {
            @Override
            public Object invoke(Object o) {
               Intrinsics.checkNotNullParameter((PoiSearchNavDirections.Companion) o, "$this$navigate");
               PoiSearchResultInputArg arg = new PoiSearchResultInputArg(TimetableWidgetNodeSearchTopFragment.this.getArgs().input
                     .getSearchType(), input, TimetableWidgetNodeSearchTopFragment.this.getArgs().input.getLayoutMode());
               return new PoiSearchNavDirections.ToPoiSearchResultPopUpSelf(arg);
            }
         });
      }
   }

   @Override
   public final void sendToRequestCode(Fragment fragment, int requestCode, boolean enabled, Function1 action) {
      // Delegates to the shared helper with this fragment as the sender.
      FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, enabled, action);
   }

   @Override
   public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 action) {
      // Every navigation in this class goes through here with null NavOptions and this fragment as
      // the target.
      FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, action);
   }

   @Override
   public final Object getDirections() {
      // The lambdas passed to sendWithOptions cast their argument to this companion, so the two
      // types must stay in step.
      return navDestinations;
   }

   @Override
   public final List<Integer> getAllowedIds() {
      return null;
   }

   /**
    * The empty override means back presses get no handling from this class.
    */
   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void openWebView(final WebViewInputArg input) {
      Intrinsics.checkNotNullParameter(input, "input");
      this.sendWithOptions(this, null, new Function1() {
         @Override
         public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((PoiSearchNavDirections.Companion) o, "$this$navigate");
            WebViewInputArg arg = input;
            Intrinsics.checkNotNullParameter(arg, "input");
            return new PoiSearchNavDirections.ToTimetableWidgetWebView(arg);
         }
      });
   }

   /**
    * Only the null check runs, so typed input has no effect until it is submitted.
    */
   @Override
   public final void onSearchInput(PoiSearchInput input) {
      Intrinsics.checkNotNullParameter(input, "input");
   }
}
