/*
 * Navigation factory that ignores its receiver and returns the directions to the multi-link
 * timetable detail screen, carrying the input captured at construction. Each call builds a new
 * directions object.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MultiLinkTimetableNavigation extends Lambda implements Function1 {
    public final MultiLinkTimetableDetailInput $input;

    public MultiLinkTimetableNavigation(MultiLinkTimetableDetailInput multiLinkTimetableDetailInput) {
        super(1);
        this.$input = multiLinkTimetableDetailInput;
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        return new PoiDetailFragmentDirections.MultiLinkTimetableDetailAction(this.$input);
    }
}
