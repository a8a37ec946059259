/*
 * On click, sends a navigation request from the timetable detail fragment. A
 * RailInfoNavigateHandler built from the captured rail info produces the destination. The fragment
 * serves both as the helper's receiver and as the sender.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RailInfoClickHandler extends Lambda implements Function0 {
    public final MultiLinkTimetableDetailFragment fragment;
    public final TimetableRailInfo railInfo;

    public RailInfoClickHandler(MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment, TimetableRailInfo timetableRailInfo) {
        super(0);
        this.fragment = multiLinkTimetableDetailFragment;
        this.railInfo = timetableRailInfo;
    }

    @Override // Function0
    public final Object invoke() {
        MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment = this.fragment;
        // The rail info given at construction is passed on unchanged. Each click builds a new
        // direction handler from it.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(multiLinkTimetableDetailFragment, multiLinkTimetableDetailFragment, null, new RailInfoNavigateHandler(this.railInfo), 1, null);
        return Unit.INSTANCE;
    }
}
