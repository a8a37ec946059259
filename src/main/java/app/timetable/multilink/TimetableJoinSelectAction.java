/*
 * Function that takes a join filter and sends it as the link select fragment's result through
 * FragmentKeyedSender, returning Unit. The fragment is passed as both of the first two arguments
 * and the remaining parameters take their defaults.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableLinkSelectFragment;

import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the given join filter from the link select fragment as its result.
 */
public final class TimetableJoinSelectAction extends Lambda implements Function1 {
    public final MultiLinkTimetableLinkSelectFragment fragment;

    public TimetableJoinSelectAction(MultiLinkTimetableLinkSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableFilter.Join join = (TimetableFilter.Join) obj;
        // A null filter fails here with an exception, before anything is sent.
        Intrinsics.checkNotNullParameter(join, "it");
        // The filter goes out unchanged; no copy or validation happens between receiving it and
        // sending it.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, join, null, false, null, 14, null);
        return Unit.INSTANCE;
    }
}
