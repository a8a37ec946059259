/*
 * Builds the destination for the rail detail screen from the captured rail info's linkId and
 * linkName. The receiver argument is only null-checked and does not affect the result.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RailInfoNavigateHandler extends Lambda implements Function1 {
    public final TimetableRailInfo $railInfo;

    public RailInfoNavigateHandler(TimetableRailInfo timetableRailInfo) {
        super(1);
        this.$railInfo = timetableRailInfo;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        // Only the link's id and name are passed on, so the detail screen is opened by searching
        // for that link.
        TalraTecDetailInputArg.SearchLink searchLink = new TalraTecDetailInputArg.SearchLink(this.$railInfo.linkId, this.$railInfo.linkName, 4);
        return new TimetableNavDirections.ToTalraTecDetail(searchLink);
    }
}
