/*
 * When invoked, opens a web view that shows the captured transport message's HTML, titled with the
 * notice string. It navigates from the detail fragment and hands a WebViewNavigateHandler the
 * built argument, so that handler produces the destination.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailNoticeHandler extends Lambda implements Function0 {
    public final MultiLinkTimetableDetailFragment fragment;
    public final TimetableTransportMessage message;

    public DetailNoticeHandler(TimetableTransportMessage timetableTransportMessage, MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment) {
        super(0);
        this.message = timetableTransportMessage;
        this.fragment = multiLinkTimetableDetailFragment;
    }

    @Override // Function0
    public final Object invoke() {
        // The title is looked up through the fragment at invocation time, not at construction. The
        // HTML comes from the message captured in the constructor.
        WebViewInputArg.HtmlInputArg htmlInputArg = new WebViewInputArg.HtmlInputArg(this.message.html, this.fragment.getString(R.string.notice), 124);
        MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment = this.fragment;
        multiLinkTimetableDetailFragment.navigate(multiLinkTimetableDetailFragment, null, new WebViewNavigateHandler(htmlInputArg));
        return Unit.INSTANCE;
    }
}
