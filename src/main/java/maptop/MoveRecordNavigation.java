/*
 * A stateless navigation lambda, shared through INSTANCE, that checks the directions receiver for
 * null and returns an action with no arguments to the to_moveRecord destination id.
 */
package maptop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;

public final class MoveRecordNavigation extends Lambda implements Function1 {
    public static final MoveRecordNavigation INSTANCE = new MoveRecordNavigation();

    public MoveRecordNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) t, "$this$navigate");
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_moveRecord);
    }
}
