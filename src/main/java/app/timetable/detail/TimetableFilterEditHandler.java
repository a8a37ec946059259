package app.timetable.detail;

import app.fragment.result.FragmentKeyedSender;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sends each filter the edit screen's view model emits back to the screen that opened it, under
 * the fragment's default key.
 */
public final class TimetableFilterEditHandler extends Lambda implements Function1 {
    public final TimetableFilterEditFragment fragment;

    public TimetableFilterEditHandler(TimetableFilterEditFragment timetableFilterEditFragment) {
        super(1);
        this.fragment = timetableFilterEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableFilter filter = (TimetableFilter) obj;
        Intrinsics.checkNotNullParameter(filter, "it");
        // Mask 14 leaves popUpToId and key at their defaults.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(this.fragment, this.fragment, filter, null, false, null, 14, null);
        return Unit.INSTANCE;
    }
}
