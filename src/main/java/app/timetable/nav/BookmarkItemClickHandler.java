/*
 * Builds a widget-setting parameter from one bookmarked link and, when invoked, sends a navigation
 * request through the fragment's value-sending helper. The parameter combines a node made from the
 * bookmark's node id and name with the bookmark's link id, line name, direction and direction
 * name. The navigation step is handed to a BookmarkWidgetSettingNavigation that wraps that
 * parameter.
 */
package app.timetable.nav;

import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopFragment;
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;

import kotlin.jvm.functions.Function0;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.Lambda;


import app.route.TransitLinkItem;
import kotlin.Unit;

public final class BookmarkItemClickHandler extends Lambda implements Function0 {
    public final TransitLinkItem.SingleLink bookmarkItem;
    public final TimetableWidgetSettingTopFragment fragment;

    @Override
    public final Object invoke() {
        final TransitLinkItem.SingleLink bookmarkItem = this.bookmarkItem;
        final BaseNode a = BaseNode.Companion.create(bookmarkItem.nodeId, bookmarkItem.nodeName);
        final TransitLinkItem.SingleLink bookmarkItem2 = this.bookmarkItem;
        final TimetableWidgetSettingParameter parameter = new TimetableWidgetSettingParameter(a, bookmarkItem2.linkId, bookmarkItem2.lineName, bookmarkItem2.direction, bookmarkItem2.directionName);
        // The fragment is passed as both of the first two arguments; the trailing 1 and null
        // follow Kotlin's $default calling convention, which is a bitmask of arguments left at
        // their defaults plus a marker that is always null.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new BookmarkWidgetSettingNavigation(parameter), 1, null);
        return Unit.INSTANCE;
    }

    public BookmarkItemClickHandler(final TransitLinkItem.SingleLink bookmarkItem, final TimetableWidgetSettingTopFragment fragment) {
        super(0);
        this.bookmarkItem = bookmarkItem;
        this.fragment = fragment;
    }
}
