/*
 * A shared, stateless function that returns a Shinkansen type train's name as a CharSequence, in
 * the same form as FlightCompanyNameSelector.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShinkansenTypeTrainName extends Lambda<CharSequence> implements Function1<ShinkansenTypeTrain, CharSequence> {
    public static final ShinkansenTypeTrainName INSTANCE = new ShinkansenTypeTrainName();

    public ShinkansenTypeTrainName() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ShinkansenTypeTrain shinkansenTypeTrain) {
        // A null train fails Kotlin's parameter null check before its name is read.
        Intrinsics.checkNotNullParameter(shinkansenTypeTrain, "list");
        return shinkansenTypeTrain.name;
    }
}
