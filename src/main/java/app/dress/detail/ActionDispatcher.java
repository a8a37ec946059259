/*
 * Bundles a deferred action as a target, an argument and an int kind, and runs it when
 * DialogViewModel reports a click, so one callback class serves many screens. In onClick, kind
 * picks a branch that casts target and argument to the types that branch expects and then calls
 * into view models, a fragment or coroutine helpers. Nothing is checked when the object is built,
 * so a kind paired with the wrong objects fails with ClassCastException only at click time. Kinds
 * 6 and 8 start coroutines in the view model's scope, and the other kinds call their targets
 * directly.
 */
package app.dress.detail;

import app.poi.address.AddressListViewModel;

import androidx.lifecycle.ViewModelKt;

import app.categoryselect.CategorySelectViewModel;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailPagerItemFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;

import app.map.layer.CommonUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import app.trafficinfo.highway.HighwaySummaryViewModel;

import app.ui.listitem.StatusViewModel;

import app.timetable.multilink.MultiLinkTimetableDetailViewModel;
import app.timetable.multilink.MultiLinkTimetableUseSectionSelectViewModel;

import org.threeten.bp.LocalDate;

import app.originalroute.OriginalRouteSectionSelectViewModel;

import app.poi.result.EmitEventCoroutineKt;
import app.poi.result.PoiSearchResultListViewModel;
import app.poi.result.PoiSearchResultViewModel;

import poi.search.top.ConfusableNodeDialogViewModel;

import app.selvonex.coroutine.BottomSheetStateCoroutineKt;

import com.sysazo.local.sysazo.network.request.RequestHeader;

import app.route.MultiLinkTimetableSearchCondition;

import status.model.DialogViewModel;

import app.timetable.detail.LoadNodeInfoCoroutine;
import app.timetable.detail.TimetableDetailLinkSelectViewModel;
import app.timetable.detail.TimetableDetailViewModel;
import app.timetable.detail.TimetableResultUiModel;

import app.timetable.search.DirectTorveRaListViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher implements DialogViewModel.ActionCallback {
    /**
     * Branch selector: 0 to 14 each have their own case, and every other value, negative ones
     * included, reaches the default branch.
     */
    public final int kind;

    /**
     * Stores the three values without any check. For example, kind 7 needs a MoveRecordViewModel
     * target and a LocalDate argument, and a mismatch only shows up inside onClick.
     */
    public ActionDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs the action selected by kind on target, passing argument.
    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                ((DressDetailViewModel) target).fetchDressDetail((String) argument);
                return;
            case 1:
                ((AddressListViewModel) target).fetchAddressList((AddressListInput) argument);
                return;
            case 2: {
                PoiSearchResultListViewModel viewModel = (PoiSearchResultListViewModel) target;
                PoiSearchResultListViewModel.ReturnType retType = (PoiSearchResultListViewModel.ReturnType) argument;

                // The ReturnType is not handed to the view model as is: it is wrapped in a
                // HandleEmptyButtonClick event and sent through emitEvent.
                EmitEventCoroutineKt.emitEvent(viewModel, new PoiSearchResultListViewModel.ViewEvent.HandleEmptyButtonClick(retType));
                return;
            }
            case 3:
                ((PoiSearchResultViewModel) target).fetchMore((PoiResultType) argument);
                return;
            case 4:
                ((ConfusableNodeDialogViewModel) target).fetchConfusableNodeList((String) argument);
                return;
            case 5:
                // Static helper that takes the view model as its first parameter, the same pattern
                // as case 10.
                CategorySelectViewModel.loadChildCategories((CategorySelectViewModel) target, (Category) argument);
                return;
            case 6: {
                SelvoNexViewModel viewModel = (SelvoNexViewModel) target;
                SelvoNexViewModel.ErrorSource errorSource = (SelvoNexViewModel.ErrorSource) argument;

                // Loading is posted synchronously before the coroutine starts, so the UI enters
                // the loading state before any result arrives.
                // handleEvent is internal in Kotlin, so its JVM name carries the module suffix.
                viewModel.handleEvent$app(SelvoNexViewModel.UiEvent.Loading.INSTANCE);
                // Launched in viewModelScope with the default start mode, so the bottom sheet work
                // is cancelled when the view model is cleared; launch returns at once and onClick
                // does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BottomSheetStateCoroutineKt.bottomSheetStateCoroutine(errorSource, viewModel, continuation));
                return;
            }
            case 7:
                ((MoveRecordViewModel) target).fetchMoveRecordDetail((LocalDate) argument);
                return;
            case 8: {
                TimetableDetailLinkSelectViewModel viewModel = (TimetableDetailLinkSelectViewModel) target;
                String nodeId = (String) argument;

                // The node id is captured in a LoadNodeInfoCoroutine that runs in the view model's
                // scope, so, as in case 6, onClick returns before the lookup finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadNodeInfoCoroutine(viewModel, nodeId).invoke(continuation));
                return;
            }
            case 9: {
                TimetableResultUiModel timetableResultUiModel = (TimetableResultUiModel) target;
                // Here the target is a UI model and the argument is the fragment, the reverse of
                // most cases; the view model is read from the fragment.
                TimetableDetailPagerItemFragment fragment = (TimetableDetailPagerItemFragment) argument;
                // Branches on the position of clickType, not on the constant: ordinal 0 opens the
                // date dialog, 1 opens the filter editor, and any later ordinal does nothing.
                // Reordering that enum changes which action runs.
                int ordinal = timetableResultUiModel.clickType.ordinal();
                if (ordinal == 0) {
                    ((TimetableDetailViewModel) fragment.viewModel.getValue()).showSpecifiedDateDialog();
                } else if (ordinal == 1) {
                    TimetableDetailViewModel viewModel = (TimetableDetailViewModel) fragment.viewModel.getValue();
                    // The current filter must be set, or requireValue throws.
                    viewModel.emitEvent(new TimetableDetailViewModel.Event.ShowFilterEdit(CommonUtils.requireValue(viewModel.filterFlow)));
                }
                return;
            }
            case 10:
                MultiLinkTimetableDetailViewModel.reloadWithParams((MultiLinkTimetableDetailViewModel) target, (MultiLinkTimetableSearchCondition) argument);
                return;
            case 11:
                ((MultiLinkTimetableUseSectionSelectViewModel) target).fetchTimetable((MultiLinkTimetableSearchCondition) argument);
                return;
            case 12: {
                OriginalRouteEditMemoImageDialogFragment fragment = (OriginalRouteEditMemoImageDialogFragment) target;
                // Another case whose target is a fragment, not a view model; the StatusViewModel
                // goes to observeImageState.
                StatusViewModel loadingUiModel = (StatusViewModel) argument;

                fragment.observeImageState(loadingUiModel);
                return;
            }
            case 13:
                ((OriginalRouteSectionSelectViewModel) target).fetchTimetable((MultiLinkTimetableSearchCondition) argument);
                return;
            case 14:
                ((DirectTorveRaListViewModel) target).fetchDirectTorveRaList((DirectTorveRaInputType) argument);
                return;
            // An unknown kind raises no error: target is cast to HighwaySummaryViewModel whatever
            // kind was given.
            default:
                ((HighwaySummaryViewModel) target).fetchTrafficAreaList((RequestHeader) argument);
                return;
        }
    }

    /**
     * Receiver of the action; its required type depends on kind: usually a view model, a UI model
     * for 9 and a fragment for 12.
     */
    public final Object target;
    /**
     * Payload for the action, whose type also depends on kind, for example a String node id for 8.
     */
    public final Object argument;
}
