package app.timetable.search;

import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders nodes by their ruby field. The comparator is raw, so passing anything other than a
 * DirectTorveRa throws ClassCastException.
 */
public final class DirectTorveRaComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((DirectTorveRa) first).ruby, ((DirectTorveRa) second).ruby);
    }
}
