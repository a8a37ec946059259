/*
 * Handles a dialog button click by running one of three fragment actions, chosen by the action
 * code given at construction. The fragment is stored as a plain Fragment and cast to its concrete
 * type only inside onClick, so the code and the fragment type must match. Branch 0 calls
 * saveStations directly. The other two branches launch their work as a coroutine on the view
 * model's viewModelScope, so onClick returns before that work finishes.
 */
package app.mystation;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.selvonex.areaedit.DeleteSelvoNexDataCoroutineKt;
import app.route.condition.RouteSearchConditionSettingsViewModel;
import app.route.condition.SaveNotShowCoroutineKt;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditFragment;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditFragment;
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel;
import androidx.lifecycle.ViewModelKt;
import induction.Induction;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    /**
     * Read once per click to choose the branch.
     */
    public final int action;

    public DialogClickListener(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        // 0 saves stations on the station edit screen, 1 launches saveNotShow with
        // CAR_FERRY_CAUTION_DIALOG, and every other value deletes rail map data. fragment must be
        // of the type its branch casts to, or the cast throws.
        if (action == 0) {
            MyStationEditFragment myStationEditFragment = (MyStationEditFragment) this.fragment;
            // Throws if the cast fragment is null, before its view model is requested.
            Intrinsics.checkNotNullParameter(myStationEditFragment, "this$0");
            myStationEditFragment.getViewModel().saveStations();
        } else if (action == 1) {
            RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = (RouteSearchConditionSettingsFragment) this.fragment;
            RouteSearchConditionSettingsFragment.Companion companion = RouteSearchConditionSettingsFragment.Companion;
            RouteSearchConditionSettingsViewModel routeSearchViewModel = routeSearchConditionSettingsFragment.getRouteSearchViewModel();
            Induction.InductionId.TimezoneCaution timezoneCaution = Induction.InductionId.TimezoneCaution.CAR_FERRY_CAUTION_DIALOG;
            // A null view model throws here, at click time, rather than later inside the
            // coroutine.
            Objects.requireNonNull(routeSearchViewModel);
            // Launched with the default start mode in the view model's scope. The save therefore
            // outlives the dialog and is cancelled only when that scope is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(routeSearchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> SaveNotShowCoroutineKt.saveNotShow(routeSearchViewModel, timezoneCaution, $completion));
        } else {
            SelvoNexAreaEditFragment selvoNexAreaEditFragment = (SelvoNexAreaEditFragment) this.fragment;
            KProperty<Object>[] kPropertyArr = SelvoNexAreaEditFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(selvoNexAreaEditFragment, "this$0");
            SelvoNexAreaEditViewModel viewModel = selvoNexAreaEditFragment.getViewModel();
            // Deletion also runs in the view model's scope, so it keeps going after the dialog
            // closes and stops if the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> DeleteSelvoNexDataCoroutineKt.deleteSelvoNexData(viewModel, $completion));
        }
    }
}
