/*
 * Tests that the integer in a location and integer pair is not zero: 0 gives false and every other
 * value, negatives included, gives true.
 */
package guidance;

import com.sysazo.components.common.location.NTGeoLocation;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonZeroFilter extends Lambda<Boolean> implements Function1<Pair<NTGeoLocation, Integer>, Boolean> {
    public static final NonZeroFilter INSTANCE = new NonZeroFilter();

    public NonZeroFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Pair<NTGeoLocation, Integer> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // A null integer throws on unboxing instead of giving false.
        return Boolean.valueOf(((Number) pair.component2()).intValue() != 0);
    }
}
