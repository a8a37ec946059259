/*
 * Stateless function that returns the name of a TimetableLink. A null argument fails the non-null
 * check instead of reaching getName.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkNameSelector extends Lambda implements Function1 {
    /**
     * Shared singleton, since invoke depends only on its argument.
     */
    public static final LinkNameSelector INSTANCE = new LinkNameSelector();

    public LinkNameSelector() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        TimetableLink timetableLink = (TimetableLink) obj;
        Intrinsics.checkNotNullParameter(timetableLink, "it");
        return timetableLink.getName();
    }
}
