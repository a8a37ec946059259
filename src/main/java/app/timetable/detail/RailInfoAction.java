/*
 * Zero-argument action that opens rail information for a line. invoke wraps the captured rail info
 * in a RailInfoNavigation and passes it, with the fragment as both of the first two arguments, to
 * FragmentValueSender's sendWithOptions$default, then returns Unit.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RailInfoAction extends Lambda implements Function0 {
    public final TimetableRailInfo $info;
    public final TimetableDetailFragment this$0;

    public RailInfoAction(TimetableDetailFragment $receiver, TimetableRailInfo timetableRailInfo) {
        super(0);
        this$0 = $receiver;
        $info = timetableRailInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RailInfoNavigation railInfoNavigation = new RailInfoNavigation($info);
        // The null third argument and the mask 1 go to the defaults helper as given.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.this$0, this.this$0, null, railInfoNavigation, 1, null);
        return Unit.INSTANCE;
    }
}
