/*
 * One click listener class serves many list item types. The constructor stores an item and an
 * integer kind, and onClick casts the item to the type that kind selects, then fires that item's
 * callback function or listener method. Kinds 0 through 28 each map to one item type. Any other
 * value, such as 29 or a negative number, falls to the default branch and is treated as an
 * OriginalRouteMoveSectionCarItem. Kind and item must match: a mismatched pair is not caught at
 * construction and only throws ClassCastException on the first click.
 */
package app.poi.result;

import android.view.View;

import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange;

import kotlin.jvm.internal.Intrinsics;

import app.solmeza.SolmeZaListItem;
import app.solmeza.SolmeZaListItem2;
import poi.search.top.PoiNodeHistoryItem;
import app.lanrazo.historyedit.MyFolderEditItem;
import myfolder.MyFolderListItem;
import app.route.selvonex.SelvoNexAreaSelectUpdateItem;
import app.route.ui.RouteBeforeAfterItem;
import app.route.ui.TransportSectionItem;
import app.route.detail3.OperationInfoItem;
import app.route.condition.FlightCompanyFilterSettingItem;
import app.route.condition.FreePassIntroductionItem;
import app.route.contents.DraveTiaFloorGuideItem;
import app.route.contents.DraveTiaFooterViaItem;
import app.route.contents.SydeLiaItem;
import app.route.order.RouteOrderSettingItem;
import app.moverecord.ui.MoveRecordEditTopRecordDetailItem;
import app.moverecord.ui.RouteMoveRecordGoalItem;
import app.route.summary2.BicycleRouteSummaryListItem;
import app.route.summary2.CarRouteSummaryListItem;
import app.route.summary2.RouteDateAnnotationItem;
import app.route.summary2.RouteSummaryReservationListItem;
import app.route.summary2.WalkRouteSummaryListItem;
import commuter.pass.GaldeBexSectionsCheckableItem;
import transportation.more.TransportationMoreItem;
import transportation.originalroute.ui.OriginalRouteCheckItem;
import transportation.originalroute.ui.OriginalRouteListItem;
import transportation.originalroute.ui.OriginalRouteMoveSectionBicycleItem;
import transportation.originalroute.ui.OriginalRouteMoveSectionCarItem;
import ui.multilinktimetable.MultiLinkTimetableOperationItem;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ClickForwarder implements View.OnClickListener {

    /**
     * Selects the switch branch. It is fixed at construction, so a given listener always forwards
     * to the same callback.
     */
    public final int kind;
    /**
     * The item whose callback runs. Its runtime type must be the one the kind selects, or the cast
     * in onClick fails.
     */
    public final BindableItem owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 is the one NewPoiRequestItem.bind uses for its request button.
            case 0: {
                NewPoiRequestItem this$0 = (NewPoiRequestItem) owner;
                // A null item survives the cast but throws here. Every branch repeats this check
                // before touching the item.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Most branches invoke a no-argument Function0 field and ignore its result, then
                // return.
                this$0.onNewPoiRequestClick.invoke();
                return;
            }
            case 1: {
                // Kinds 1, 6, 7, 10, 14, 16, 17, 18 and 21 all call a field named onClick, each on
                // a different item type.
                PoiNodeHistoryItem this$0 = (PoiNodeHistoryItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 2: {
                MyFolderEditItem this$0 = (MyFolderEditItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onDeleteClick.invoke();
                return;
            }
            case 3: {
                SolmeZaListItem this$0 = (SolmeZaListItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Each item type exposes its own callback name, so the branch must call the field
                // that type defines: here onNavigate, elsewhere onDeleteClick, onSelected, onTap
                // and others.
                this$0.onNavigate.invoke();
                return;
            }
            case 4: {
                SolmeZaListItem2 this$0 = (SolmeZaListItem2) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onItemClick.invoke();
                return;
            }
            case 5: {
                GaldeBexSectionsCheckableItem this$0 = (GaldeBexSectionsCheckableItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onSelected.invoke();
                return;
            }
            case 6: {
                FlightCompanyFilterSettingItem this$0 = (FlightCompanyFilterSettingItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 7: {
                FreePassIntroductionItem this$0 = (FreePassIntroductionItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 8: {
                RouteBeforeAfterItem this$0 = (RouteBeforeAfterItem) owner;
                RouteBeforeAfterItem.Companion companion = RouteBeforeAfterItem.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlike the other branches, this one passes a value: a BeforeAfterRange.Before
                // built with 6 goes to onRangeSelected.
                this$0.onRangeSelected.invoke(new BeforeAfterRange.Before(6));
                return;
            }
            case 9: {
                TransportSectionItem this$0 = (TransportSectionItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kinds 9, 15, 24 and 25 call a method on the item's listener object instead of a
                // function field.
                this$0.listener.onCongestionInfoClick();
                return;
            }
            case 10: {
                OperationInfoItem this$0 = (OperationInfoItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 11: {
                MyFolderListItem this$0 = (MyFolderListItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onItemClick.invoke();
                return;
            }
            case 12: {
                DraveTiaFloorGuideItem this$0 = (DraveTiaFloorGuideItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onSecondaryClick.invoke();
                return;
            }
            case 13: {
                DraveTiaFooterViaItem this$0 = (DraveTiaFooterViaItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onViaClick.invoke();
                return;
            }
            case 14: {
                SydeLiaItem this$0 = (SydeLiaItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 15: {
                RouteOrderSettingItem this$0 = (RouteOrderSettingItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Toggles from the item's state at click time: a selected order is reported as
                // removed and an unselected one as selected. This listener does not change
                // selected itself, so the item must be rebuilt or rebound for the next click to
                // report the opposite action.
                if (this$0.selected) {
                    // Both outcomes pass the item's routeOrder, so the listener learns which order
                    // changed.
                    this$0.listener.onRouteOrderRemoved(this$0.routeOrder);
                    return;
                } else {
                    this$0.listener.onRouteOrderSelected(this$0.routeOrder);
                    return;
                }
            }
            case 16: {
                SelvoNexAreaSelectUpdateItem this$0 = (SelvoNexAreaSelectUpdateItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 17: {
                MoveRecordEditTopRecordDetailItem this$0 = (MoveRecordEditTopRecordDetailItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 18: {
                RouteMoveRecordGoalItem this$0 = (RouteMoveRecordGoalItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 19: {
                BicycleRouteSummaryListItem this$0 = (BicycleRouteSummaryListItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Bicycle and walk summary rows use their secondary callbacks (onSubClick,
                // onSecondaryClick), while the car row in kind 20 uses onRouteClick.
                this$0.onSubClick.invoke();
                return;
            }
            case 20: {
                CarRouteSummaryListItem this$0 = (CarRouteSummaryListItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onRouteClick.invoke();
                return;
            }
            case 21: {
                RouteDateAnnotationItem this$0 = (RouteDateAnnotationItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onClick.invoke();
                return;
            }
            case 22: {
                RouteSummaryReservationListItem this$0 = (RouteSummaryReservationListItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onItemClick.invoke();
                return;
            }
            case 23: {
                WalkRouteSummaryListItem this$0 = (WalkRouteSummaryListItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onSecondaryClick.invoke();
                return;
            }
            case 24: {
                MultiLinkTimetableOperationItem this$0 = (MultiLinkTimetableOperationItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Passes the item's operation to the listener, so one listener can serve many
                // timetable rows.
                this$0.listener.onSydeLiaClick(this$0.operation);
                return;
            }
            case 25: {
                TransportationMoreItem this$0 = (TransportationMoreItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Takes no argument; the listener alone decides what to show.
                this$0.listener.onMoreClick();
                return;
            }
            case 26: {
                OriginalRouteCheckItem this$0 = (OriginalRouteCheckItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kinds 26 and 27 share the onTap name on two different item types.
                this$0.onTap.invoke();
                return;
            }
            case 27: {
                OriginalRouteListItem this$0 = (OriginalRouteListItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onTap.invoke();
                return;
            }
            case 28: {
                OriginalRouteMoveSectionBicycleItem this$0 = (OriginalRouteMoveSectionBicycleItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kind 28 and the default branch split the section rows: bicycle rows fire
                // onSectionClick, car rows fire onRouteClick.
                this$0.onSectionClick.invoke();
                return;
            }
            // Any kind not matched above ends here, so a wrong number shows up as a
            // ClassCastException on click unless the item really is this type.
            default: {
                OriginalRouteMoveSectionCarItem this$0 = (OriginalRouteMoveSectionCarItem) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onRouteClick.invoke();
                return;
            }
        }
    }

    /**
     * Parameters come item first, then kind, the reverse of the field order.
     */
    public ClickForwarder(BindableItem item, int kind) {
        this.kind = kind;
        this.owner = item;
    }
}
