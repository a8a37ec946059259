package app.route2;

import com.sysazo.local.sysazo.domainmodel.route.HighwayToll;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollInfo;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollSection;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollType;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lazily computes the total ETC fare over this toll's normalSections. The result is null only when
 * normalSections itself is null.
 */
public final class EtcTollFare extends Lambda implements Function0 {
    public final HighwayToll $toll;

    @Override
    public final Object invoke() {
        Iterable<HighwayTollSection> sections = this.$toll.normalSections;
        Fare fare;
        // A null section list means no ETC data and yields null. A non-null list is summed, even
        // if it is empty.
        if (sections != null) {
            ArrayList<HighwayTollInfo> infos = new ArrayList<>();
            for (HighwayTollSection section : sections) {
                // Sections without an ETC entry are skipped rather than counted as zero.
                HighwayTollInfo info = section.getTollInfo(HighwayTollType.ETC);
                if (info != null) {
                    infos.add(info);
                }
            }
            ArrayList<Fare> fares = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
            for (HighwayTollInfo info : infos) {
                fares.add(new Fare(info.fare));
            }
            // sum of all section fares; an empty list cannot be reduced
            Iterator<Fare> iterator = fares.iterator();
            // Reached when normalSections is empty or no section has an ETC entry. The caller then
            // gets an exception, not a zero fare.
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Fare sum = iterator.next();
            // Float running sum; for example, sections of 300 and 450 give a Fare of 750.
            while (iterator.hasNext()) {
                float next = iterator.next().value;
                sum = new Fare(sum.value + next);
            }
            fare = sum;
        } else {
            fare = null;
        }
        return fare;
    }

    public EtcTollFare(HighwayToll toll) {
        super(0);
        this.$toll = toll;
    }
}
