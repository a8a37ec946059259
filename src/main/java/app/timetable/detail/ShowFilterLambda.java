package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

public final class ShowFilterLambda extends t20.k_2 implements s20.a_2 {
    public final TimetableDetailFragment fragment;

    public ShowFilterLambda(TimetableDetailFragment timetableDetailFragment) {
        super(0);
        this.fragment = timetableDetailFragment;
    }

    @Override
    public final Object invoke() {
        TimetableDetailFragment.openTimetableBookmark(this.fragment);
        return h20.s_2.a;
    }
}
