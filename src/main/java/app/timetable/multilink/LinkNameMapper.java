/*
 * Stateless function that maps a TimetableLink to its name. A null link throws before getName is
 * reached.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkNameMapper extends Lambda implements Function1 {
    /**
     * One shared instance is enough, because the function keeps no state between calls.
     */
    public static final LinkNameMapper INSTANCE = new LinkNameMapper();

    public LinkNameMapper() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        TimetableLink timetableLink = (TimetableLink) obj;
        Intrinsics.checkNotNullParameter(timetableLink, "it");
        return timetableLink.getName();
    }
}
