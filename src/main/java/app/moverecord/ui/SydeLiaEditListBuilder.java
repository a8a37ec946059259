/*
 * A one-argument callback that turns the stop stations of one SydeLia into rows of the edit screen
 * and scrolls to the marked station. It reads the input argument from the fragment; its parameter
 * supplies the train name, the two node ids and a departure time. Whether the input is a Departure
 * decides which node id is edited and where selection starts. Rows go through a ListBuilder into
 * the adapter in one update, and the recycler view then scrolls if a marked row was found.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSydeLiaInputArg;

import java.util.Iterator;
import java.util.List;

import org.threeten.bp.chrono.ChronoZonedDateTime;

import com.xwray.groupie.GroupieAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.TextListItem;
import app.ui.list.MarginListItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class SydeLiaEditListBuilder extends Lambda<Unit> implements Function1<List<? extends StopLocationResult.Station>, Unit> {
    public final GroupieAdapter adapter;
    public final MoveRecordEditSydeLiaFragment fragment;

    public SydeLiaEditListBuilder(GroupieAdapter customerListAdapterCallback, MoveRecordEditSydeLiaFragment moveRecordEditSydeLiaFragment) {
        super(1);
        this.adapter = customerListAdapterCallback;
        this.fragment = moveRecordEditSydeLiaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends StopLocationResult.Station> list) {
        List<? extends StopLocationResult.Station> stopStations = list;
        Intrinsics.checkNotNullParameter(stopStations, "stopStations");
        ListBuilder<Object> listBuilder = new ListBuilder<>();
        // With a train name, two header rows come first: the name and a small margin. A null
        // parameter or a null name adds neither.
        SydeLiaOrBusLocationParameter.SydeLiaParameter parameter = MoveRecordEditSydeLiaFragment.getInputArg(this.fragment).getParameter();
        if (parameter != null) {
            String trainName = parameter.getTrainName();
            if (trainName != null) {
                listBuilder.add(new TextListItem(UiText.Companion.raw(trainName), new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), R.attr.textAppearanceBody1, null, 0, 24));
                listBuilder.add(new MarginListItem(R.dimen.margin_small));
            }
        }
        // An empty station list adds only the not-selected caption and leaves num null, so the
        // scroll is skipped.
        if (stopStations.isEmpty()) {
            listBuilder.add(new TextListItem(new UiText.Resource(R.string.route_move_record_edit_select_station_not_selected), new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), R.attr.textAppearanceCaption2, null, 4, 8));
        }
        // nodeId is the end being edited and gettingOffNodeId is the other end. A Departure takes
        // them from the parameter's nodeId and gettingOffNodeId, and any other input swaps the
        // two. A null parameter leaves both null.
        String nodeId;
        if (MoveRecordEditSydeLiaFragment.getInputArg(this.fragment) instanceof MoveRecordEditSydeLiaInputArg.Departure) {
            SydeLiaOrBusLocationParameter.SydeLiaParameter currentParameter = MoveRecordEditSydeLiaFragment.getInputArg(this.fragment).getParameter();
            nodeId = currentParameter != null ? currentParameter.getNodeId() : null;
        } else {
            SydeLiaOrBusLocationParameter.SydeLiaParameter currentParameter = MoveRecordEditSydeLiaFragment.getInputArg(this.fragment).getParameter();
            nodeId = currentParameter != null ? currentParameter.getGettingOffNodeId() : null;
        }
        String gettingOffNodeId;
        if (MoveRecordEditSydeLiaFragment.getInputArg(this.fragment) instanceof MoveRecordEditSydeLiaInputArg.Departure) {
            SydeLiaOrBusLocationParameter.SydeLiaParameter currentParameter = MoveRecordEditSydeLiaFragment.getInputArg(this.fragment).getParameter();
            gettingOffNodeId = currentParameter != null ? currentParameter.getGettingOffNodeId() : null;
        } else {
            SydeLiaOrBusLocationParameter.SydeLiaParameter currentParameter = MoveRecordEditSydeLiaFragment.getInputArg(this.fragment).getParameter();
            gettingOffNodeId = currentParameter != null ? currentParameter.getNodeId() : null;
        }
        // Whether stations at the current position of the list can be selected
        boolean selectable = MoveRecordEditSydeLiaFragment.getInputArg(this.fragment) instanceof MoveRecordEditSydeLiaInputArg.Departure;
        Iterator<? extends StopLocationResult.Station> it = stopStations.iterator();
        // index counts stations only, not the header rows added above.
        Integer num = null;
        int index = 0;
        // Traced for non-Departure input over A, B, C, D, with nodeId C and gettingOffNodeId A. A
        // starts with selectable false but keeps normal text and a click action, then flips
        // selectable to true if its departure time allows. B and D are then selectable and
        // clickable. C gets the check and highlight but no click, and num is 2.
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index turns negative only after integer overflow, which the Kotlin helper reports by
            // throwing.
            if (index >= 0) {
                StopLocationResult.Station station = (StopLocationResult.Station) next;
                UiText ofString = UiText.Companion.raw(station.name);
                // Text is normal on the gettingOffNodeId row or while selectable is true, and disabled
                // otherwise.
                ColorValue.AttributeColor attributeColor = (Intrinsics.areEqual(station.stationCode, gettingOffNodeId) || selectable) ? new ColorValue.AttributeColor(R.attr.colorOnSurface) : new ColorValue.AttributeColor(R.attr.colorOnSurfaceDisable);
                // The highlighted background and the check icon appear together: only on the
                // nodeId row while selectable is true.
                ColorValue backgroundColor = (Intrinsics.areEqual(station.stationCode, nodeId) && selectable) ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
                DrawableValue checkIcon = (Intrinsics.areEqual(station.stationCode, nodeId) && selectable) ? DrawableValue.Companion.create(R.drawable.ic_check, new ColorValue.ResourceColor(R.color.primary)) : null;
                // Only rows other than nodeId get a click action, and only while selectable is true or on
                // the gettingOffNodeId row. All other rows get null.
                SydeLiaSelectAction sydeLiaSelectAction = (!(!Intrinsics.areEqual(station.stationCode, nodeId) && (selectable || Intrinsics.areEqual(station.stationCode, gettingOffNodeId)))) ? null : new SydeLiaSelectAction(this.fragment, station);
                // The click action is chosen before the flip below, so the gettingOffNodeId row's
                // own click does not depend on its departure time.
                listBuilder.add(new IconTextListItem(ofString, attributeColor, 0, null, null, null, null, null, null, null, checkIcon, backgroundColor, null, null, null, sydeLiaSelectAction, 124924));
                // selectable flips on the gettingOffNodeId row only when that station has a departure time
                // not before the parameter's. Departure over A, B, C with gettingOffNodeId B
                // leaves C disabled. For other input, A is disabled and C becomes selectable.
                if (Intrinsics.areEqual(station.stationCode, gettingOffNodeId)) {
                    ChronoZonedDateTime departureTime = station.departureTime;
                    boolean notBeforeDeparture;
                    // A station without a departure time never flips selectable.
                    if (departureTime != null) {
                        SydeLiaOrBusLocationParameter.SydeLiaParameter currentParameter = MoveRecordEditSydeLiaFragment.getInputArg(this.fragment).getParameter();
                        // A station time equal to the parameter's departure time counts as not
                        // before, so it flips selectable.
                        notBeforeDeparture = !departureTime.isBefore(currentParameter != null ? currentParameter.getDepartureTime() : null);
                    } else {
                        notBeforeDeparture = false;
                    }
                    if (notBeforeDeparture) {
                        selectable = !selectable;
                    }
                }
                // selectable is read after any flip on this row. The last matching row wins, and num stays
                // null when no row matches.
                if (Intrinsics.areEqual(station.stationCode, nodeId) && selectable) {
                    num = Integer.valueOf(index);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        List builtList = CollectionsKt.build(listBuilder);
        // The adapter content is replaced on each call by the whole new list, header rows
        // included.
        this.adapter.update(builtList);
        if (num != null) {
            // The +2 offset steps over the train name and margin rows. In the trace above, num 2
            // scrolls to adapter position 4.
            this.fragment.getBinding().recyclerView.scrollToPosition(num.intValue() + 2);
        }
        return Unit.INSTANCE;
    }
}
