/*
 * No-argument callback that calls TimetableDetailFragment.openTimetableBookmark with the captured
 * detail fragment and returns Unit.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFilterLambda extends Lambda implements Function0 {
    public final TimetableDetailFragment fragment;

    public ShowFilterLambda(TimetableDetailFragment timetableDetailFragment) {
        super(0);
        this.fragment = timetableDetailFragment;
    }

    @Override
    public final Object invoke() {
        TimetableDetailFragment.openTimetableBookmark(this.fragment);
        return Unit.INSTANCE;
    }
}
