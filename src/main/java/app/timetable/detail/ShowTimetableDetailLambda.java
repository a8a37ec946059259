package app.timetable.detail;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

public final class ShowTimetableDetailLambda extends t20.k_2 implements s20.a_2 {
    public final TimetableDetailFragment fragment;

    public ShowTimetableDetailLambda(TimetableDetailFragment timetableDetailFragment) {
        super(0);
        this.fragment = timetableDetailFragment;
    }

    @Override
    public final Object invoke() {
        TimetableDetailFragment timetableDetailFragment = this.fragment;
        // The same fragment is passed in both leading positions. The lambda sent always targets
        // the bookmark tab.
        FragmentValueSender.FragmentValueSendHelper.sendWithDefaults(timetableDetailFragment, timetableDetailFragment, null, BookmarkHistoryNavigateLambda.INSTANCE, 1, null);
        return h20.s_2.a;
    }
}
