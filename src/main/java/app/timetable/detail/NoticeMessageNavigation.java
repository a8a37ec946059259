/*
 * Builds the navigation target for a transport notice. invoke receives the directions companion
 * and returns a web view direction that shows the message's HTML under the fragment's localized
 * notice title. ShowNoticeAction creates this function and passes it on to FragmentValueSender.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoticeMessageNavigation extends Lambda implements Function1 {
    public final TimetableDetailFragment $this_showNotice;
    public final TimetableTransportMessage $transportMessage;

    public NoticeMessageNavigation(TimetableTransportMessage timetableTransportMessage, TimetableDetailFragment timetableDetailFragment) {
        super(1);
        $transportMessage = timetableTransportMessage;
        $this_showNotice = timetableDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of any other type makes this cast throw ClassCastException.
        TimetableNavDirections.Companion navigate = (TimetableNavDirections.Companion) obj;
        // The title string is read from the fragment when the function runs, not when it is built,
        // so the fragment must still be able to resolve resources at that point.
        return TimetableNavDirections.Companion.toWebView(new WebViewInputArg.HtmlInputArg($transportMessage.html, this.$this_showNotice.getString(com.sysazo.local.sysazo.R.string.notice), 124));
    }
}
