/*
 * Runs the route search started by the search button, through three gates in order. A custom car
 * search is refused without valid car settings. A search with unused sections asks for
 * confirmation first. Only after both gates pass is the search started and its inputs logged. Each
 * refusal emits a one-off UI event on the view model and ends the body. The body never suspends,
 * so it completes on its first run.
 */
package route.top;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.text.UiText;
import app.util3.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import route3.TransferMethod;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.top.TotalNaviTopViewModel$onClickRouteSearchButton$1", f = "TotalNaviTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnClickRouteSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TotalNaviTopViewModel viewModel;
    public final RouteSearchMode mode;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the argument is ignored.
        ResultKt.throwOnFailure(obj);
        TotalNaviTopViewModel viewModel = this.viewModel;
        RouteSearchMode mode = this.mode;
        RouteSearchCondition value = viewModel.searchConditionFlow.getValue();
        boolean hasUnUseSections = false;
        Map<RouteSearchMode, Set<TransferMethod>> enabledTransferMethods;
        Set<TransferMethod> set;
        // This is true only when a condition exists, it has an enabled-method set for CAR, and
        // that set contains CAR_CUSTOM. A missing map or entry gives false.
        boolean carCustomEnabled = value != null && (enabledTransferMethods = value.getEnabledTransferMethods()) != null
                && (set = enabledTransferMethods.get(RouteSearchMode.CAR)) != null && set.contains(TransferMethod.CAR_CUSTOM);
        // A custom car search needs valid custom car settings
        boolean canSearch;
        // The check applies in car mode, and in any mode while route comparison is shown. A null
        // condition or null car settings count as invalid.
        if ((mode == RouteSearchMode.CAR || viewModel.isRouteComparisonShown.getValue()) && carCustomEnabled) {
            RouteSearchCondition searchCondition = viewModel.searchConditionFlow.getValue();
            CarCustom carCustom;
            canSearch = searchCondition != null && (carCustom = searchCondition.getCarCustom()) != null && carCustom.isValid;
        } else {
            canSearch = true;
        }
        if (!canSearch) {
            this.viewModel.emitEvent(TotalNaviTopViewModel.UiEvent.ShowRegistrationDialog.INSTANCE);
            return Unit.INSTANCE;
        }
        TotalNaviTopViewModel sectionViewModel = this.viewModel;
        RouteSearchMode sectionMode = this.mode;
        Objects.requireNonNull(sectionViewModel);
        // Unused sections are checked only for TOTALNAVI, TRANSFER or while comparison is shown. A
        // null or empty collection lets the search go ahead.
        if (sectionMode == RouteSearchMode.TOTALNAVI || sectionMode == RouteSearchMode.TRANSFER
                || sectionViewModel.isRouteComparisonShown.getValue().booleanValue()) {
            Collection<RouteUnUseSection> collection = (Collection) sectionViewModel.getUnUseSections().getValue();
            if (collection != null && !collection.isEmpty()) {
                hasUnUseSections = true;
            }
        }
        if (hasUnUseSections) {
            TotalNaviTopViewModel dialogViewModel = this.viewModel;
            Objects.requireNonNull(dialogViewModel);
            // The dialog message is built from the view model by UnUseSectionDialogBuilder, and no
            // search is started on this path.
            UiText message = UiText.Companion.build(new UnUseSectionDialogBuilder(dialogViewModel));
            dialogViewModel.emitEvent(new TotalNaviTopViewModel.UiEvent.ShowUnUseSectionSearchConfirmDialog(message));
            return Unit.INSTANCE;
        }
        boolean comparisonShown = this.viewModel.isRouteComparisonShown.getValue();
        UiText noLabel = null;
        // With comparison shown, searchRoute runs; otherwise the search is reloaded with a null
        // mode argument.
        if (comparisonShown) {
            this.viewModel.searchRoute();
        } else {
            this.viewModel.reloadRouteSearch(null);
        }
        // A missing departure or arrival input is logged as the text "null".
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        RoutePoiInput startInput = this.viewModel.getDepartureInput().getValue();
        UiText departure = startInput != null ? AppUtils.toInputLabel(startInput) : null;
        RoutePoiInput arrivalInput = this.viewModel.getArrivalInput().getValue();
        UiText arrival = arrivalInput != null ? AppUtils.toInputLabel(arrivalInput) : noLabel;
        instance.log("Started route search with departure: " + departure + ", arrival: " + arrival);
        // A non-fatal exception is recorded on every search that gets this far, alongside the log
        // line above.
        FirebaseCrashlytics.getInstance()
                .recordException(new Exception("Log for investigating an issue where departure/arrival input not saved."));
        return Unit.INSTANCE;
    }

    public OnClickRouteSearchCoroutine(TotalNaviTopViewModel totalNaviTopViewModel, RouteSearchMode routeSearchMode, Continuation<? super OnClickRouteSearchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = totalNaviTopViewModel;
        this.mode = routeSearchMode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance carrying the same view model and mode for each start, since a
        // suspend lambda instance holds its own run state.
        return (Continuation<Unit>) (Continuation) new OnClickRouteSearchCoroutine(this.viewModel, this.mode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starting the coroutine goes through create, then runs the body with Unit as the resume
        // value.
        return ((OnClickRouteSearchCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
