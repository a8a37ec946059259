/*
 * Stateless function mapping one SelvoNexAreaData to its map name, used as the joinToString
 * transform that lists selected areas in the delete dialog.
 */
package app.selvonex.areaedit;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelvoNexAreaNameMapper extends Lambda implements Function1 {
    /**
     * One shared instance suffices because the mapper keeps no state.
     */
    public static final SelvoNexAreaNameMapper INSTANCE;

    static {
        INSTANCE = new SelvoNexAreaNameMapper();
    }

    public SelvoNexAreaNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object arg1) {
        SelvoNexAreaData map = (SelvoNexAreaData) arg1;
        Intrinsics.checkNotNullParameter(map, "map");
        return map.getMapName();
    }
}
