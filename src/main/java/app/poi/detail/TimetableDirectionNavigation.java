package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps an already prepared direction-list input in a navigation action.
 */
public final class TimetableDirectionNavigation extends Lambda implements Function1 {
    public final TimetableDirectionListInputArg input;

    public TimetableDirectionNavigation(TimetableDirectionListInputArg timetableDirectionListInputArg) {
        super(1);
        this.input = timetableDirectionListInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableDirectionListInputArg timetableDirectionListInputArg = this.input;
        // The invoke argument is ignored, and every call reuses the same input object.
        return new PoiDetailFragmentDirections.TimetableDirectionListAction(timetableDirectionListInputArg);
    }
}
