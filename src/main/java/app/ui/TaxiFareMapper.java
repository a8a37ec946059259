/*
 * Reads the taxi fare from a RouteFare, or returns null for a null RouteFare. It behaves like
 * TaxiFareSelector, which is the one FareUtils.taxiFareText uses.
 */
package app.ui;

import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TaxiFareMapper extends Lambda<Fare> implements Function1<RouteFare, Fare> {
    public static final TaxiFareMapper INSTANCE = new TaxiFareMapper();

    public TaxiFareMapper() {
        super(1);
    }

    @Override
    public final Fare invoke(RouteFare fare) {
        return fare != null ? fare.getTaxiFare() : null;
    }

}
