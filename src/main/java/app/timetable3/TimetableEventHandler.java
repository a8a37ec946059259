/*
 * Zero-argument callback tied to one timetable link entry and the top fragment that shows it. When
 * run, it asks the fragment's value sender to navigate to a single-link or a multi-link detail,
 * chosen by the entry's subtype, and always returns Unit.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import transportation.TransportationDirections;
import app.route.TimetableLinkEntry;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableEventHandler extends Lambda implements Function0 {

    public final TimetableLinkEntry selection;
    public final TimetableTopFragment owner;

    public TimetableEventHandler(TimetableLinkEntry timetableLinkEntry, TimetableTopFragment timetableTopFragment) {
        super(0);
        this.selection = timetableLinkEntry;
        this.owner = timetableTopFragment;
    }

    @Override
    public final Object invoke() {
        final TimetableLinkEntry timetableLinkEntry = this.selection;
        // Single-link entries are handed whole to NavigateToTimetableDetail, which serves as the
        // navigate function.
        if (timetableLinkEntry instanceof TimetableLinkEntry.SingleLinkEntry) {
            TimetableTopFragment timetableTopFragment = this.owner;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableTopFragment, timetableTopFragment, null, new NavigateToTimetableDetail(timetableLinkEntry), 1, null);
        } else if (timetableLinkEntry instanceof TimetableLinkEntry.MultiLinkEntry) {
            TimetableTopFragment timetableTopFragment2 = this.owner;
            // The conversion to MultiLinkTimetableDetailInput happens inside the navigate
            // function, so it runs only if the sender invokes it, not when this callback runs.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableTopFragment2, timetableTopFragment2, null, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((TransportationDirections.Companion) obj, "$this$navigate");
                    MultiLinkTimetableDetailInput input = UtilsKt.toMultiLinkTimetableInput((TimetableLinkEntry.MultiLinkEntry) timetableLinkEntry);
                    return new TransportationDirections.ToMultiLinkTimetableDetailAction(input);
                }
            }, 1, null);
        }
        // Entries of any other subtype send nothing and still return Unit.
        return Unit.INSTANCE;
    }
}
