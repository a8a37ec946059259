/*
 * Turns a list of timetable operations into rows for the section-select sheet and displays them.
 * It inserts an hour title whenever an operation's departure hour differs from the previous one's.
 * It marks the first operation departing at or after the sheet's specified time, pushes all rows
 * into the adapter and scrolls to that row. Every operation row shares one selection callback
 * built from the sheet's input and fragment.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionSelectSheetFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteSectionSelectInputArg;

import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import app.text.ColorValue;
import app.text.UiText;
import com.xwray.groupie.GroupieAdapter;
import app.ui.listitem.ListItemConfig;
import kotlin.collections.CollectionsKt;
import congestion.ui.ListSectionTitleItem;
import ui.multilinktimetable.MultiLinkTimetableOperationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.builders.ListBuilder;

public final class OriginalRouteSectionSelectListBuilder extends Lambda implements Function1 {
    public final OriginalRouteSectionSelectSheetFragment this$0;
    public final GroupieAdapter adapter;

    public OriginalRouteSectionSelectListBuilder(OriginalRouteSectionSelectSheetFragment originalRouteSectionSelectSheetFragment, GroupieAdapter adapter) {
        super(1);
        this.this$0 = originalRouteSectionSelectSheetFragment;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        OriginalRouteSectionSelectInputArg input = ((OriginalRouteSectionSelectSheetFragmentArgs) this.this$0.sheetArgs.getValue()).input;
        ZonedDateTime specifiedTime = input.getSpecifiedTime();
        OriginalRouteSectionSelectCallback originalRouteSectionSelectCallback = new OriginalRouteSectionSelectCallback(input, this.this$0);
        ListBuilder build = new ListBuilder<>();
        // Position of the first operation matching the specified time, used as the initial scroll target
        Integer num = null;
        Iterator it = list.iterator();
        // -1 matches no real hour of 0 to 23, so the first operation always gets a title.
        int lastHour = -1;
        while (it.hasNext()) {
            MultiLinkTimetableOperation multiLinkTimetableOperation = (MultiLinkTimetableOperation) it.next();
            int hour = multiLinkTimetableOperation.departureTime.getHour();
            // Titles follow hour changes in list order, not distinct hours; for example hours 7,
            // 7, 8, 7 produce titles before the first 7, the 8 and the last 7.
            if (lastHour != hour) {
                build.add(new ListSectionTitleItem(new ListItemConfig(UiText.Companion.format(com.sysazo.local.sysazo.R.string.transportation_timetable_time_hour, String.valueOf(hour)), new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorPrimary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500)));
                lastHour = hour;
            }
            // !isAfter means the specified time is at or before the departure; with 8:10
            // specified, the first operation at 8:10 or later is marked, and later ones are not
            // because num is then set.
            boolean isSpecified = num == null && !specifiedTime.isAfter(multiLinkTimetableOperation.departureTime);
            if (isSpecified) {
                // The size before the add is the index this operation row will get, with title
                // rows counted.
                num = Integer.valueOf(build.size());
            }
            // Each row gets a copy of the operation without its congestion level.
            build.add(new MultiLinkTimetableOperationItem(MultiLinkTimetableOperation.copyWithoutCongestionLevel(multiLinkTimetableOperation), isSpecified, false, originalRouteSectionSelectCallback));
        }
        List items = CollectionsKt.build(build);
        boolean noneSpecified = true;
        if (num != null) {
            noneSpecified = false;
        }
        // When no operation departs at or after the specified time, the list scrolls to position
        // 0.
        if (noneSpecified) {
            num = 0;
        }
        int intValue = num.intValue();
        // The adapter is updated before scrolling so the target position refers to the new rows.
        this.adapter.update(items);
        this.this$0.getBinding().recyclerView.scrollToPosition(intValue);
        return Unit.INSTANCE;
    }
}
