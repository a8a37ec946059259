/*
 * A shared, stateless function that maps a FlightCompany to its name as a CharSequence.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlightCompanyNameSelector extends Lambda<CharSequence> implements Function1<FlightCompany, CharSequence> {
    public static final FlightCompanyNameSelector INSTANCE = new FlightCompanyNameSelector();

    public FlightCompanyNameSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(FlightCompany flightCompany) {
        // A null company fails Kotlin's parameter null check before its name is read.
        Intrinsics.checkNotNullParameter(flightCompany, "list");
        return flightCompany.name;
    }
}
