/*
 * Maps a failed location lookup to a response on the POI search result screen. An Unavailable
 * reason asks the fragment's LocationSettingViewModel to request location again. Unspecified and
 * Other each show a different error message through the search view model. Any other reason
 * matches no branch and the handler just returns Unit.
 */
package app.poi.result;

import app.result.FailureException;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class LocationResultHandler extends Lambda implements Function1 {
    public final PoiSearchResultFragment fragment;
    public LocationResultHandler(PoiSearchResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o1) {
        FailureException it = (FailureException) o1;
        Intrinsics.checkNotNullParameter(it, "it");
        FailureException.FailureReason failureReason = it.reason;
        // Unavailable is tested by type, so any instance or subclass matches, while Unspecified
        // and Other are single objects compared by equality.
        if (failureReason instanceof FailureException.FailureReason.Unavailable) {
            // The location view model is obtained lazily from the fragment, and both boolean
            // arguments are passed as true.
            PoiSearchResultFragment this_ = this.fragment;
            ((LocationSettingViewModel) this_.locationSettingsViewModel.getValue()).requestLocation(true, true);
        } else if(Intrinsics.areEqual(failureReason, FailureException.FailureReason.Unspecified.INSTANCE)) {
            final PoiSearchResultViewModel searchViewModel = this.fragment.getSearchViewModel();
            final UiText.Companion companion = UiText.Companion;
            // This call only checks that the companion exists; the message below is built straight
            // from the resource id.
            Objects.requireNonNull(companion);
            searchViewModel.showErrorMessage(new UiText.Resource(R.string.error_location_message_no_location));
        } else if (Intrinsics.areEqual(failureReason, FailureException.FailureReason.Other.INSTANCE)) {
            final PoiSearchResultFragment this_2 = this.fragment;
            final PoiSearchResultViewModel searchViewModel2 = this_2.getSearchViewModel();
            final UiText.Companion companion2Instance = UiText.Companion;
            Objects.requireNonNull(companion2Instance);
            searchViewModel2.showErrorMessage(new UiText.Resource(R.string.error_location_message_timeout));
        }
        return Unit.INSTANCE;
    }
}
