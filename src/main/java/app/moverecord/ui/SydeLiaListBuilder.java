/*
 * Rebuilds the station list of AreaRideRecordAddSydeLiaFragment from each emitted list of RubyNode
 * stops. It adds a header with the link name, a small margin, an empty-state caption when there
 * are no stops, then one row per stop. The row whose index equals the current start position
 * (Departure input) or end position (any other input) is highlighted, checked and given no click
 * action. Every other row gets a SydeLiaSelectionAction with its index. The whole list reaches the
 * GroupieAdapter in one update.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddSydeLiaFragment;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg;

import com.xwray.groupie.GroupieAdapter;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.list.MarginListItem;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.TextListItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SydeLiaListBuilder extends Lambda<kotlin.Unit> implements Function1<List<? extends RubyNode>, kotlin.Unit> {

    public final GroupieAdapter adapter;

    public final AreaRideRecordAddSydeLiaFragment fragment;

    public SydeLiaListBuilder(GroupieAdapter customerListAdapterCallback, AreaRideRecordAddSydeLiaFragment areaRideRecordAddSydeLiaFragment) {
        super(1);
        this.adapter = customerListAdapterCallback;
        this.fragment = areaRideRecordAddSydeLiaFragment;
    }

    @Override
    public final kotlin.Unit invoke(List<? extends RubyNode> list) {
        List<? extends RubyNode> stopStations = list;
        Intrinsics.checkNotNullParameter(stopStations, "stopStations");
        AreaRideRecordAddSydeLiaFragment fragment = this.fragment;
        ListBuilder items = new ListBuilder();
        // The header name comes from getInputArg, while the highlighted position below is read
        // from inputArgLazy.
        items.add(new TextListItem(UiText.Companion.raw(AreaRideRecordAddSydeLiaFragment.getInputArg(fragment).input.getLink().getName()), new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), R.attr.textAppearanceBody1, null, 0, 24));
        items.add(new MarginListItem(R.dimen.margin_small));
        // With an empty list only the header, margin and empty caption are shown.
        if (stopStations.isEmpty()) {
            items.add(new TextListItem(new UiText.Resource(R.string.route_move_record_edit_select_station_empty), new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), R.attr.textAppearanceCaption2, null, 4, 8));
        }
        // A null position highlights no row. For example, with four stops and position 2, row 2 is
        // highlighted with no action, and rows 0, 1 and 3 are clickable.
        Integer startStationPosition = ((AreaRideRecordAddSydeLiaFragmentArgs) fragment.inputArgLazy.getValue()).input instanceof AreaRideRecordAddSydeLiaInputArg.Departure ? ((AreaRideRecordAddSydeLiaFragmentArgs) fragment.inputArgLazy.getValue()).input.getStartStationPosition() : ((AreaRideRecordAddSydeLiaFragmentArgs) fragment.inputArgLazy.getValue()).input.getEndStationPosition();
        Iterator<? extends RubyNode> it = stopStations.iterator();
        int index = 0;
        while (it.hasNext()) {
            RubyNode rubyNode = it.next();
            int nextIndex = index + 1;
            SydeLiaSelectionAction selectionAction = null;
            // The index becomes negative only after it overflows past Integer.MAX_VALUE, and then
            // an exception is thrown instead of producing a wrong index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            UiText stationName = UiText.Companion.raw(rubyNode.name);
            // The station at the current start/end position is highlighted, checked and not selectable
            ColorValue backgroundColor = (startStationPosition == null || index != startStationPosition.intValue()) ? new ColorValue.AttributeColor(R.attr.colorSurface) : new ColorValue.ResourceColor(R.color.pale_primary);
            DrawableValue checkIcon = (startStationPosition == null || index != startStationPosition.intValue()) ? null : DrawableValue.Companion.create(R.drawable.ic_check, new ColorValue.ResourceColor(R.color.primary));
            if (startStationPosition == null || index != startStationPosition.intValue()) {
                // The index passed here is the row's position in stopStations, not in the adapter,
                // which also holds the header rows.
                selectionAction = new SydeLiaSelectionAction(fragment, index);
            }
            items.add(new IconTextListItem(stationName, null, 0, null, null, null, null, null, null, null, checkIcon, backgroundColor, null, null, null, selectionAction, 124926));
            index = nextIndex;
        }
        // update replaces the adapter's contents with the new list, and Groupie diffs it against
        // the previous one.
        this.adapter.update(CollectionsKt.build(items));
        return Unit.INSTANCE;
    }
}
