/*
 * Turns a FailureException from a location request into user feedback on the POI search top
 * fragment. If the reason is Unavailable, the fragment shows its unavailable state and the
 * location setting view model is asked to request location again. The Unspecified and Other
 * reasons each show a dialog with an OK button: no location and timeout respectively. Any other
 * reason produces no feedback.
 */
package poi.search.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.combine.FragmentDialogs;
import app.result.FailureException;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationStateHandler extends Lambda implements Function1 {

   public final PoiSearchTopFragment $fragment;

   public LocationStateHandler(PoiSearchTopFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      FailureException failure = (FailureException) value;
      // A null argument throws here before any reason is read.
      Intrinsics.checkNotNullParameter(failure, "it");
      FailureException.FailureReason reason = failure.reason;
      if (reason instanceof FailureException.FailureReason.Unavailable) {
         PoiSearchTopFragment fragment = this.$fragment;
         PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
         // The unavailable message is shown before the location request is issued again.
         fragment.showLocationUnavailable();
         ((LocationSettingViewModel) fragment.locationSettingViewModel$delegate.getValue()).requestLocation(true, true);
      } else if (Intrinsics.areEqual(reason, FailureException.FailureReason.Unspecified.INSTANCE)) {
         // Unspecified is compared by identity with its singleton, so only that exact instance
         // takes this branch.
         FragmentDialogs.showSysazoDialog$default(this.$fragment, (UiText) null, new UiText.Resource(R.string.error_location_message_no_location), new UiText.Resource(R.string.ok), null, (UiText) null, null, null, null, null, 2041);
      } else if (Intrinsics.areEqual(reason, FailureException.FailureReason.Other.INSTANCE)) {
         FragmentDialogs.showSysazoDialog$default(this.$fragment, (UiText) null, new UiText.Resource(R.string.error_location_message_timeout), new UiText.Resource(R.string.ok), null, (UiText) null, null, null, null, null, 2041);
      }

      return Unit.INSTANCE;
   }
}
