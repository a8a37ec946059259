/*
 * Handles a checked-state change by writing the new boolean into the join filter held in the
 * edit-filter view model's state flow. The whole filter value is replaced with an updated copy.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableEditFilterFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterToggleHandler extends Lambda implements Function1 {
    public final MultiLinkTimetableEditFilterFragment this$0;

    public FilterToggleHandler(MultiLinkTimetableEditFilterFragment multiLinkTimetableEditFilterFragment) {
        super(1);
        this.this$0 = multiLinkTimetableEditFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException before the flow is touched.
        boolean isChecked = (Boolean) obj;
        MultiLinkTimetableEditFilterFragment multiLinkTimetableEditFilterFragment = this.this$0;
        KProperty<Object>[] properties = MultiLinkTimetableEditFilterFragment.delegatedProperties;
        MutableStateFlow filterState = multiLinkTimetableEditFilterFragment.getViewModel().filterStateFlow;
        // Each retry reassigns this with the newest flow value, so the copy starts from the same
        // value that compareAndSet checks. The state must hold a TimetableFilter.Join, or the cast
        // throws.
        Object value;
        // retry until the filter update wins against concurrent writers
        while (!filterState.compareAndSet(value = filterState.getValue(),
                TimetableFilter.Join.copy$default((TimetableFilter.Join) value, isChecked, null, null, null, 29))) {
        }
        return Unit.INSTANCE;
    }
}
