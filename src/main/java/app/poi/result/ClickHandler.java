/*
 * Routes a view click to one of many list items or fragments. Each instance pairs a target object
 * with an integer case, and that case picks which branch of onClick runs. The branch casts the
 * target to the type it expects, then calls the callback or UI step that type exposes. Most
 * branches just invoke a no-argument click callback held by the item. A few do more: resolving
 * seat or taxi-fare data for a route section, paging a tutorial forward, or opening a date picker
 * seeded from a view model. Items create a handler while binding, as PoiBusStopItem does with case
 * 0.
 */
package app.poi.result;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import app.route.contents.GuidanceInfoSingleLineItem;
import app.route.contents.DraveTiaFloorGuideItem;
import app.route.contents.DraveTiaFooterGoalItem;
import app.route.contents.DraveTiaImageItem;
import app.route.contents.StationExitItem;

import app.route.datetime.DatePickerCallback;

import app.route.detail.DetourSectionItem;

import app.route.detail3.RouteGradientChartItem;

import app.route.summary2.BicycleRouteSummaryListItem;
import app.route.summary2.CarRouteSummaryListItem;
import app.route.summary2.PublicTransportListItem;
import app.route.summary2.RouteComparisonListItem;
import app.route.summary2.RouteSummaryFooterInductionButtonItem;
import app.route.summary2.RouteSummaryFooterListItem;

import app.route.ui.RouteBeforeAfterItem;
import app.route.ui.RouteDetailSearchFromHereSelectItem;

import app.route2.TaxiFare;

import app.moverecord.ui.AreaRideRecordListLinkItem;
import app.moverecord.ui.MoveRecordEditTopAddSectionItem;
import app.moverecord.ui.RouteMoveRecordSectionItem;

import app.maptop.around.ArticleItemBinder;

import app.lanrazo.historyedit.MyFolderEditItem;

import app.solmeza.SolmeZaListPointAndMoveItemParameters;
import app.solmeza.SolmeZaPointAndMoveItem;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.route.ui.detail.RealtimeDelayNoticeDialogFragment;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTutorialDialogFragment;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddFragment;

import app.util.UtilsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.ClassReference;

import java.util.Iterator;

import kotlin.jvm.internal.Reflection;


import myfolder.MyFolderListItem;

import org.threeten.bp.LocalDate;

import poi.search.top.PoiNodeHistoryItem;
import poi.search.top.PoiSuggestCategoryItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each map to one target type. Any other value,
     * negative ones included, falls through to the default branch, which expects a
     * RouteSummaryFooterListItem.
     */
    public final int caseId;
    /**
     * Object the chosen branch casts and acts on. It must be of the type that branch expects, or
     * the cast throws ClassCastException when the click arrives, not at construction.
     */
    public final Object target;

    /**
     * Nothing is checked here; whether target and caseId fit together is only found out on the
     * first click.
     */
    public ClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns right after acting, so exactly one target is touched per click. A
        // plain cast lets null through, so each branch's not-null check is what makes a null
        // target throw.
        switch (this.caseId) {
            case 0: {
                PoiBusStopItem poiBusStopItem = (PoiBusStopItem) this.target;
                Intrinsics.checkNotNullParameter(poiBusStopItem, "this$0");
                poiBusStopItem.onItemClick.invoke();
                return;
            }
            case 1: {
                ZenrinBuildingItem zenrinBuildingItem = (ZenrinBuildingItem) this.target;
                Intrinsics.checkNotNullParameter(zenrinBuildingItem, "this$0");
                zenrinBuildingItem.onPrimaryClick.invoke();
                return;
            }
            case 2: {
                PoiResultListItem poiResultListItem = (PoiResultListItem) this.target;
                Intrinsics.checkNotNullParameter(poiResultListItem, "this$0");
                // Unlike its neighbours, this branch delegates to the item's actions object rather
                // than to a lambda field.
                poiResultListItem.actions.onPoiClick();
                return;
            }
            case 3: {
                PoiNodeHistoryItem historyItem = (PoiNodeHistoryItem) this.target;
                Intrinsics.checkNotNullParameter(historyItem, "this$0");
                // Unlike most branches, this one calls the item's onDelete callback rather than a
                // click callback.
                historyItem.onDelete.invoke();
                return;
            }
            case 4: {
                PoiSuggestCategoryItem categoryItem = (PoiSuggestCategoryItem) this.target;
                Intrinsics.checkNotNullParameter(categoryItem, "this$0");
                categoryItem.onClick.invoke();
                return;
            }
            case 5: {
                MyFolderEditItem myFolderEditItem = (MyFolderEditItem) this.target;
                Intrinsics.checkNotNullParameter(myFolderEditItem, "this$0");
                myFolderEditItem.onEditClick.invoke();
                return;
            }
            case 6: {
                // Seat-range or taxi-fare label click. It works out a section index and the
                // selection that belongs to it, then hands both to one of the item's callbacks. It
                // throws IllegalArgumentException whenever a needed value is missing or the route
                // and section kinds don't fit.
                SolmeZaPointAndMoveItem pointAndMoveItem = (SolmeZaPointAndMoveItem) this.target;
                Intrinsics.checkNotNullParameter(pointAndMoveItem, "this$0");
                SolmeZaListPointAndMoveItemParameters parameters = pointAndMoveItem.parameters;
                Route route = parameters.route;
                // Fallback name for the "Cast failed" messages below; it is kept when the value
                // being cast is itself null.
                String className = "null";
                // For public transport routes, the index passed on is the seat section that ends
                // at this move, not the move index itself.
                if (route instanceof Route.PublicTransport) {
                    Integer seatSectionIndex = ((Route.PublicTransport) route).getSeatSections()
                            .findEndIndexAt(pointAndMoveItem.parameters.moveIndex);
                    // A move that ends no seat section has no range to act on, so the click fails
                    // here.
                    if (seatSectionIndex == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    int intValue = seatSectionIndex.intValue();
                    RouteSection.MoveSection moveSection = pointAndMoveItem.parameters.moveItem;
                    // Transport section: pick the charge selection already stored for this seat
                    // section.
                    if (moveSection instanceof RouteSection.MoveSection.Transport) {
                        Function2<Integer, TrainChargeSelection, Unit> function2 = pointAndMoveItem.onSeatRangeLabelClickAction;
                        SolmeZaListPointAndMoveItemParameters currentParameters = pointAndMoveItem.parameters;
                        Route currentRoute = currentParameters.route;
                        // The route is read again from parameters and cast. If it is not public
                        // transport, the message names its simple class, or "null".
                        Route.PublicTransport publicTransport = currentRoute instanceof Route.PublicTransport
                                ? (Route.PublicTransport) currentRoute : null;
                        if (publicTransport == null) {
                            if (currentRoute != null) {
                                String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(currentRoute.getClass())).getSimpleName();
                                if (simpleName != null) {
                                    className = simpleName;
                                }
                            }
                            String message = "Cast failed " + className + " to "
                                    + Reflection.getOrCreateKotlinClass(Route.PublicTransport.class);
                            throw new IllegalArgumentException(message.toString());
                        }
                        TrainChargeSelection trainChargeSelection = null;
                        // Linear scan that takes the first stored selection whose section index
                        // equals the seat section index. For example, with selections for sections
                        // 0 and 2 and an index of 2, the second selection is used; an index of 1
                        // matches none.
                        Iterator<TrainChargeSelection> iterator = currentParameters.solmeZaListParameters.trainChargeSelections.iterator();
                        while (iterator.hasNext()) {
                            TrainChargeSelection next = iterator.next();
                            if (next.getSectionIndex() == intValue) {
                                trainChargeSelection = next;
                                break;
                            }
                        }
                        TrainChargeSelection value = trainChargeSelection;
                        // With no stored choice, the route is asked for its default for that
                        // section and the list's train charge type. If the route has none either,
                        // the click fails.
                        if (value == null) {
                            value = publicTransport.getDefaultTrainChargeSelection(intValue,
                                    pointAndMoveItem.parameters.solmeZaListParameters.trainChargeType);
                        }
                        if (value == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        function2.invoke(intValue, value);
                        return;
                    }
                    // Besides transport, only car sections inside a public transport route are
                    // accepted; any other section kind throws.
                    if (!(moveSection instanceof RouteSection.MoveSection.Car)) {
                        throw new IllegalArgumentException("The section does not support seat range.");
                    }
                    Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit> combiner = pointAndMoveItem.onTaxiFareLabelClickAction;
                    // Car section in a public transport route: the divisor selection is looked up
                    // by the seat section index computed above, and the section must carry taxi
                    // fare info.
                    TaxiFareDivisorSelection findTaxiFareDivisorSelection = pointAndMoveItem.findTaxiFareDivisorSelection(intValue);
                    TaxiFare carInfo = ((RouteSection.MoveSection.Car) moveSection).getCarInfo();
                    if (carInfo == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    combiner.invoke(intValue, findTaxiFareDivisorSelection, carInfo);
                } else {
                    // Outside public transport, only taxi routes are handled. Here the move index
                    // itself is used, with no seat section lookup.
                    if (!(route instanceof Route.Car.TaxiRoute)) {
                        throw new IllegalArgumentException("The section does not support seat range.");
                    }
                    RouteSection.MoveSection moveSection2 = parameters.moveItem;
                    // The move must be a car section; otherwise the message names its class, or
                    // "null" when there is no move.
                    RouteSection.MoveSection.Car car = moveSection2 instanceof RouteSection.MoveSection.Car
                            ? (RouteSection.MoveSection.Car) moveSection2 : null;
                    if (car == null) {
                        if (moveSection2 != null) {
                            String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(moveSection2.getClass())).getSimpleName();
                            if (simpleName != null) {
                                className = simpleName;
                            }
                        }
                        String message = "Cast failed " + className + " to "
                                + Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Car.class);
                        throw new IllegalArgumentException(message.toString());
                    }
                    Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit> combiner2 = pointAndMoveItem.onTaxiFareLabelClickAction;
                    Integer moveIndex = parameters.moveIndex;
                    // Same divisor lookup as the public transport car case, but keyed by the raw
                    // move index.
                    TaxiFareDivisorSelection findTaxiFareDivisorSelection2 = pointAndMoveItem.findTaxiFareDivisorSelection(pointAndMoveItem.parameters.moveIndex);
                    TaxiFare carInfo2 = car.getCarInfo();
                    // Missing fare info fails the click rather than invoking the callback with
                    // null.
                    if (carInfo2 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    combiner2.invoke(moveIndex, findTaxiFareDivisorSelection2, carInfo2);
                }
                return;
            }
            case 7: {
                RealtimeDelayNoticeDialogFragment realtimeDelayNoticeDialogFragment = (RealtimeDelayNoticeDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(realtimeDelayNoticeDialogFragment, "this$0");
                UtilsKt.hasBackStackEntries(realtimeDelayNoticeDialogFragment);
                return;
            }
            case 8: {
                DetourSectionItem detourSectionItem = (DetourSectionItem) this.target;
                Intrinsics.checkNotNullParameter(detourSectionItem, "this$0");
                detourSectionItem.onClick.invoke();
                return;
            }
            case 9: {
                RouteBeforeAfterItem beforeAfterItem = (RouteBeforeAfterItem) this.target;
                Intrinsics.checkNotNullParameter(beforeAfterItem, "this$0");
                // Always reports a fixed After range built from 6, whatever state the item is in.
                beforeAfterItem.onRangeSelected.invoke(new BeforeAfterRange.After(6));
                return;
            }
            case 10: {
                RouteDetailSearchFromHereSelectItem searchFromHereItem = (RouteDetailSearchFromHereSelectItem) this.target;
                Intrinsics.checkNotNullParameter(searchFromHereItem, "this$0");
                searchFromHereItem.onClick.invoke();
                return;
            }
            case 11: {
                RouteGradientChartItem gradientChartItem = (RouteGradientChartItem) this.target;
                Intrinsics.checkNotNullParameter(gradientChartItem, "this$0");
                gradientChartItem.onClick.invoke();
                return;
            }
            case 12: {
                ArticleItemBinder articleItemBinder = (ArticleItemBinder) this.target;
                Intrinsics.checkNotNullParameter(articleItemBinder, "this$0");
                articleItemBinder.onClick.invoke();
                return;
            }
            case 13: {
                MyFolderListItem myFolderListItem = (MyFolderListItem) this.target;
                Intrinsics.checkNotNullParameter(myFolderListItem, "this$0");
                myFolderListItem.onItemClick.invoke();
                return;
            }
            case 14: {
                DraveTiaFloorGuideItem floorGuideItem = (DraveTiaFloorGuideItem) this.target;
                Intrinsics.checkNotNullParameter(floorGuideItem, "this$0");
                floorGuideItem.onPrimaryClick.invoke();
                return;
            }
            case 15: {
                DraveTiaFooterGoalItem footerGoalItem = (DraveTiaFooterGoalItem) this.target;
                Intrinsics.checkNotNullParameter(footerGoalItem, "this$0");
                footerGoalItem.onGoalClick.invoke();
                return;
            }
            case 16: {
                GuidanceInfoSingleLineItem guidanceInfoSingleLineItem = (GuidanceInfoSingleLineItem) this.target;
                Intrinsics.checkNotNullParameter(guidanceInfoSingleLineItem, "this$0");
                guidanceInfoSingleLineItem.onClick.invoke();
                return;
            }
            case 17: {
                DraveTiaImageItem draveTiaImageItem = (DraveTiaImageItem) this.target;
                Intrinsics.checkNotNullParameter(draveTiaImageItem, "this$0");
                draveTiaImageItem.onClick.invoke();
                return;
            }
            case 18: {
                StationExitItem stationExitItem = (StationExitItem) this.target;
                Intrinsics.checkNotNullParameter(stationExitItem, "this$0");
                stationExitItem.onClick.invoke();
                return;
            }
            case 19: {
                OcrTutorialDialogFragment ocrTutorialDialogFragment = (OcrTutorialDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(ocrTutorialDialogFragment, "this$0");
                // On page 0 the button advances the pager to page 1. On any other page it calls
                // the shared back-stack helper with the fragment instead.
                if (ocrTutorialDialogFragment.getBinding().mPager.getCurrentItem() == 0) {
                    ocrTutorialDialogFragment.getBinding().mPager.setCurrentItem(1);
                } else {
                    UtilsKt.hasBackStackEntries(ocrTutorialDialogFragment);
                }
                return;
            }
            case 20: {
                AreaRideRecordAddFragment areaRideRecordAddFragment = (AreaRideRecordAddFragment) this.target;
                Intrinsics.checkNotNullParameter(areaRideRecordAddFragment, "this$0");
                // The dialog is kept on the fragment so that a repeat tap while it is showing
                // opens nothing new. A dialog that was dismissed or never created is replaced.
                Dialog dialog = areaRideRecordAddFragment.datePickerDialog;
                if (dialog == null || !dialog.isShowing()) {
                    LocalDate selectedDate = areaRideRecordAddFragment.getViewModel().selectedDateFlow.getValue();
                    // Seeds the picker with the view model's date, or today when none is selected
                    // yet. DatePickerDialog counts months from 0 while LocalDate counts from 1,
                    // hence the minus one: month value 3 becomes 2.
                    if (selectedDate == null) {
                        selectedDate = LocalDate.now();
                    }
                    (areaRideRecordAddFragment.datePickerDialog = new DatePickerDialog(areaRideRecordAddFragment.requireContext(),
                            new DatePickerCallback(areaRideRecordAddFragment, 1), selectedDate.getYear(),
                            selectedDate.getMonthValue() - 1, selectedDate.getDayOfMonth())).show();
                }
                return;
            }
            case 21: {
                AreaRideRecordListLinkItem areaRideRecordListLinkItem = (AreaRideRecordListLinkItem) this.target;
                Intrinsics.checkNotNullParameter(areaRideRecordListLinkItem, "this$0");
                areaRideRecordListLinkItem.onClick.invoke();
                return;
            }
            case 22: {
                MoveRecordEditTopAddSectionItem moveRecordEditTopAddSectionItem = (MoveRecordEditTopAddSectionItem) this.target;
                Intrinsics.checkNotNullParameter(moveRecordEditTopAddSectionItem, "this$0");
                moveRecordEditTopAddSectionItem.onAddClick.invoke();
                return;
            }
            case 23: {
                RouteMoveRecordSectionItem routeMoveRecordSectionItem = (RouteMoveRecordSectionItem) this.target;
                Intrinsics.checkNotNullParameter(routeMoveRecordSectionItem, "this$0");
                routeMoveRecordSectionItem.onClick.invoke();
                return;
            }
            case 24: {
                BicycleRouteSummaryListItem bicycleSummaryItem = (BicycleRouteSummaryListItem) this.target;
                Intrinsics.checkNotNullParameter(bicycleSummaryItem, "this$0");
                bicycleSummaryItem.onMainClick.invoke();
                return;
            }
            case 25: {
                CarRouteSummaryListItem carRouteSummaryListItem = (CarRouteSummaryListItem) this.target;
                Intrinsics.checkNotNullParameter(carRouteSummaryListItem, "this$0");
                carRouteSummaryListItem.onMapClick.invoke();
                return;
            }
            case 26: {
                PublicTransportListItem publicTransportItem = (PublicTransportListItem) this.target;
                Intrinsics.checkNotNullParameter(publicTransportItem, "this$0");
                publicTransportItem.onItemClick.invoke();
                return;
            }
            case 27: {
                RouteComparisonListItem comparisonItem = (RouteComparisonListItem) this.target;
                Intrinsics.checkNotNullParameter(comparisonItem, "this$0");
                comparisonItem.onClick.invoke();
                return;
            }
            case 28: {
                RouteSummaryFooterInductionButtonItem routeSummaryFooterInductionButtonItem = (RouteSummaryFooterInductionButtonItem) this.target;
                Intrinsics.checkNotNullParameter(routeSummaryFooterInductionButtonItem, "this$0");
                routeSummaryFooterInductionButtonItem.onClick.invoke();
                return;
            }
            // Reached for 29 and for every value not listed above.
            default: {
                RouteSummaryFooterListItem footerListItem = (RouteSummaryFooterListItem) this.target;
                Intrinsics.checkNotNullParameter(footerListItem, "this$0");
                footerListItem.onClick.invoke();
                return;
            }
        }
    }
}
