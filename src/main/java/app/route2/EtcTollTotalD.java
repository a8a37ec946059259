/*
 * Returns, through invoke, the ETC fare total of the customCarSections of the wrapped HighwayToll
 * as a Fare, or null when that list is null. invoke filters out sections without an ETC toll info
 * and maps each remaining fare to a Fare. It then folds them with addition.
 */
package app.route2;

import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.domainmodel.route.HighwayToll;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollInfo;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollSection;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollType;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * sectionsC の各区間のETC料金の合計を返す。sectionsC が null なら null。
 */
public final class EtcTollTotalD extends Lambda implements Function0 {
    public final HighwayToll highwayToll;

    public EtcTollTotalD(HighwayToll highwayToll) {
        super(0);
        this.highwayToll = highwayToll;
    }

    @Override
    public final Object invoke() {
        // Only customCarSections is read; normalSections and lightSections of the same HighwayToll
        // play no part in this total.
        List<HighwayTollSection> sectionsC = highwayToll.customCarSections;
        Fare fare = null;
        if (sectionsC != null) {
            List tollInfoListD = new ArrayList();
            for (HighwayTollSection section : sectionsC) {
                HighwayTollInfo etc = section.getTollInfo(HighwayTollType.ETC);
                if (etc != null) {
                    tollInfoListD.add(etc);
                }
            }
            List<HighwayTollInfo> collection = tollInfoListD;
            // Sized to the filtered list, since collectionSizeOrDefault returns the actual size
            // for any Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
            for (HighwayTollInfo info : collection) {
                float fare2 = info.fare;
                arrayList.add(new Fare(fare2));
            }

            Iterator iterator = arrayList.iterator();
            // An empty filtered list cannot be reduced, so a non-null list without ETC entries
            // throws here.
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Fare accumulator = (Fare) iterator.next();
            while (iterator.hasNext()) {
                // Example: fares 1000, 250 and 250 accumulate to 1250, then 1500.
                accumulator = new Fare(accumulator.value + ((Fare) iterator.next()).value);
            }
            fare = accumulator;
        }
        return fare;
    }
}
