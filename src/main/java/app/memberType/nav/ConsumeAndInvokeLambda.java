/*
 * One-argument function that requires a non-null PermissionResult and ignores its value. It runs
 * the wrapped no-argument action and returns Unit. Any other argument type fails the cast.
 */
package app.memberType.nav;

import app.permission.coroutines.PermissionResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConsumeAndInvokeLambda extends Lambda implements Function1 {
    public final Function0<kotlin.Unit> $action;

    public ConsumeAndInvokeLambda(Function0<kotlin.Unit> function0) {
        super(1);
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PermissionResult) obj, "it");
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
