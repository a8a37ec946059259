/*
 * Zero-argument action that shows a transport notice. invoke builds a NoticeMessageNavigation from
 * the captured message and fragment and passes it to FragmentValueSender's
 * sendWithOptions$default, with the fragment as both of the first two arguments, then returns
 * Unit.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowNoticeAction extends Lambda implements Function0 {
    public final TimetableDetailFragment this$0;
    public final TimetableTransportMessage $transportMessage;

    public ShowNoticeAction(TimetableDetailFragment $receiver, TimetableTransportMessage timetableTransportMessage) {
        super(0);
        this$0 = $receiver;
        $transportMessage = timetableTransportMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The navigation function gets the same fragment so that it can resolve the notice title
        // string when it runs.
        NoticeMessageNavigation noticeMessageNavigation = new NoticeMessageNavigation($transportMessage, this.this$0);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.this$0, this.this$0, null, noticeMessageNavigation, 1, null);
        return Unit.INSTANCE;
    }
}
