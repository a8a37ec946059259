/*
 * Takes the edited Join filter and sends it as a fragment result from the edit-filter fragment.
 * Because the value sent is always a Join, it passes the type check that DetailFilterJoinHandler
 * applies before updating the detail view model.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableEditFilterFragment;

import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditFilterJoinHandler extends Lambda implements Function1 {
    public final MultiLinkTimetableEditFilterFragment fragment;

    public EditFilterJoinHandler(MultiLinkTimetableEditFilterFragment multiLinkTimetableEditFilterFragment) {
        super(1);
        this.fragment = multiLinkTimetableEditFilterFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        TimetableFilter.Join join = (TimetableFilter.Join) obj;
        // A null filter throws here, and nothing is sent.
        Intrinsics.checkNotNullParameter(join, "it");
        MultiLinkTimetableEditFilterFragment multiLinkTimetableEditFilterFragment = this.fragment;
        // The fragment is passed both as the helper's receiver and as the sending fragment. The
        // remaining arguments are left at their defaults.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(multiLinkTimetableEditFilterFragment, multiLinkTimetableEditFilterFragment, join, null, false, null, 14, null);
        return Unit.INSTANCE;
    }
}
