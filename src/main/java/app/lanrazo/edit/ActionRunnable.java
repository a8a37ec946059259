/*
 * Packs one of four view-model calls into a dialog action callback that runs when the action is
 * clicked. The constructor stores a target view model, two arguments and a kind. onClick switches
 * on the kind, casts the target and both arguments to the types that branch expects, and forwards
 * them. Kinds 0, 1 and 2 each go to a fetch or search call on the target, and every other kind
 * shows an error message through the target's message host.
 */
package app.lanrazo.edit;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;

import app.place.PlaceType;
import app.result.CallResult;
import app.route.TransitLinkItem;
import app.timetable.search.TimetableDirectionListViewModel;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel;
import history.TrainFilterMode;
import status.model.DialogViewModel;
import transportation.linklist.CompanyListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements DialogViewModel.ActionCallback {
    public final Object arg1;
    public final Object arg2;
    /**
     * Selects the branch in onClick: 0, 1 and 2 pick a specific call, and any other value falls to
     * default. A kind that does not match the runtime types of the target and arguments fails with
     * ClassCastException when clicked, not when constructed.
     */
    public final int kind;
    public final androidx.lifecycle.ViewModel target;

    public ActionRunnable(androidx.lifecycle.ViewModel target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final void onClick() {
        switch (this.kind) {
            case 0:
                ((LanraZoListViewModel) this.target).fetchLanraZoList((String) this.arg1, (LanraZoCountryType) this.arg2);
                return;
            case 1:
                ((CompanyListViewModel) this.target).fetchCompanyList((String) this.arg1, (TrainFilterMode) this.arg2);
                return;
            case 2:
                ((TimetableDirectionListViewModel) this.target).searchAround((NTGeoLocation) this.arg1, (PlaceType) this.arg2);
                return;
            default: {
                TimetableTopBookmarkPagerItemViewModel viewModel = (TimetableTopBookmarkPagerItemViewModel) this.target;
                CallResult result = (CallResult) this.arg1;
                TransitLinkItem.SingleLink bookmark = (TransitLinkItem.SingleLink) this.arg2;
                // These null checks run before use, so a missing view model, result or bookmark
                // fails here with a named parameter instead of inside the message call.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(bookmark, "$bookmark");
                // The result must be a CallResult.Failure, otherwise this cast throws.
                // Shown as the view model's own fetch failure is: the error with a retry that
                // fetches this bookmark again.
                viewModel.getMessageHost().showErrorMessage(app.util.UtilsKt.toErrorMessage((CallResult.Failure) result, com.sysazo.local.sysazo.R.string.unknown_error), com.sysazo.local.sysazo.R.string.retry, new app.mystation.ActionRunnable(viewModel, bookmark, 13));
                return;
            }
        }
    }
}
