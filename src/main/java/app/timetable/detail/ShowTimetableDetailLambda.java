/*
 * No-argument callback that calls the value-send helper on the captured detail fragment, passing
 * it twice. The helper receives the shared BookmarkHistoryNavigateLambda as the direction builder,
 * which produces the bookmark/history direction with the BOOKMARK tab.
 */
package app.timetable.detail;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTimetableDetailLambda extends Lambda implements Function0 {
    public final TimetableDetailFragment fragment;

    public ShowTimetableDetailLambda(TimetableDetailFragment timetableDetailFragment) {
        super(0);
        this.fragment = timetableDetailFragment;
    }

    @Override
    public final Object invoke() {
        TimetableDetailFragment timetableDetailFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableDetailFragment, timetableDetailFragment, null, BookmarkHistoryNavigateLambda.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
