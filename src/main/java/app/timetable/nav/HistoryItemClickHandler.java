/*
 * Builds a widget-setting parameter from one history entry and, when invoked, sends a navigation
 * request through the fragment's value-sending helper. The entry's node id and name become a node,
 * which is joined with the entry's link id, line name, direction and direction name. The actual
 * direction is produced later by a HistoryWidgetSettingNavigation that holds the parameter.
 */
package app.timetable.nav;

import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopFragment;
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;

import kotlin.jvm.functions.Function0;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.Lambda;


import app.route.TimetableLinkEntry;
import kotlin.Unit;

public final class HistoryItemClickHandler extends Lambda implements Function0 {
    public final TimetableLinkEntry.SingleLinkEntry historyItem;
    public final TimetableWidgetSettingTopFragment fragment;

    @Override
    public final Object invoke() {
        final TimetableLinkEntry.SingleLinkEntry historyItem = this.historyItem;
        final BaseNode a = BaseNode.Companion.create(historyItem.nodeId, historyItem.nodeName);
        final TimetableLinkEntry.SingleLinkEntry historyItem2 = this.historyItem;
        final TimetableWidgetSettingParameter parameter = new TimetableWidgetSettingParameter(a, historyItem2.linkId, historyItem2.lineName, historyItem2.direction, historyItem2.directionName);
        // The same fragment fills both leading arguments; 1 and null are the Kotlin $default
        // bitmask for the arguments left at their defaults and the always-null marker.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new HistoryWidgetSettingNavigation(parameter), 1, null);
        return Unit.INSTANCE;
    }

    public HistoryItemClickHandler(final TimetableLinkEntry.SingleLinkEntry historyItem, final TimetableWidgetSettingTopFragment fragment) {
        super(0);
        this.historyItem = historyItem;
        this.fragment = fragment;
    }
}
