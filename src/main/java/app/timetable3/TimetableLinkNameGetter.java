/*
 * Maps a timetable link to its name, as one shared stateless function that can be passed wherever
 * a name selector is expected.
 */
package app.timetable3;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableLinkNameGetter extends Lambda implements Function1 {
    public static final TimetableLinkNameGetter instance = new TimetableLinkNameGetter();

    public TimetableLinkNameGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TimetableLink timetableLink = (TimetableLink) obj;
        // A null link throws here instead of yielding a null name.
        Intrinsics.checkNotNullParameter(timetableLink, "it");
        return timetableLink.getName();
    }
}
