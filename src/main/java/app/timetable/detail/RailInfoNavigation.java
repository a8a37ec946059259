/*
 * Maps a captured rail info entry to a navigation target. invoke receives the directions companion
 * and returns a direction to the TalraTec detail screen that searches by the entry's link id and
 * link name.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RailInfoNavigation extends Lambda implements Function1 {
    public final TimetableRailInfo $info;

    public RailInfoNavigation(TimetableRailInfo timetableRailInfo) {
        super(1);
        $info = timetableRailInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion navigate = (TimetableNavDirections.Companion) obj;
        // Only linkId and linkName are read from the info, and the trailing 4 is passed through as
        // given.
        return new TimetableNavDirections.ToTalraTecDetail(new TalraTecDetailInputArg.SearchLink($info.linkId, $info.linkName, 4));
    }
}
