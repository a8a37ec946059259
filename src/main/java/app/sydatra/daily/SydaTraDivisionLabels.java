/*
 * Maps each visiting division to its display string resource; for example, TOMORROW gives the
 * tomorrow-visiting label and NOT_SPECIFIED gives the not-specified label.
 */
package app.sydatra.daily;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraDivisionLabels {
   public static final int getLabelResId(SydaTraVisitingDivision division) {
      // A null division throws here, before the switch runs.
      Intrinsics.checkNotNullParameter(division, "<this>");
      int labelResId;
      switch(division) {
      case TODAY:
         labelResId = R.string.route_my_visit_daily_folder_today_visiting;
         break;
      case TOMORROW:
         labelResId = R.string.route_my_visit_daily_folder_tomorrow_visiting;
         break;
      case DAY_AFTER_TOMORROW_OR_LATER:
         labelResId = R.string.route_my_visit_daily_folder_day_after_tomorrow_or_later;
         break;
      case NOT_SPECIFIED:
         labelResId = R.string.route_my_visit_daily_folder_not_specified;
         break;
      default:
         // Any division outside the four handled constants ends in NoWhenBranchMatchedException
         // instead of a label.
         throw new NoWhenBranchMatchedException();
      }

      return labelResId;
   }
}
