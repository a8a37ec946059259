/*
 * Sets both the enter and the exit animation of an AnimBuilder to 0. The class keeps no state, so
 * the single INSTANCE is shared wherever this setup is needed.
 */
package navigation;

import androidx.navigation.AnimBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoAnimationInit extends Lambda implements Function1 {
    public static final NoAnimationInit INSTANCE = new NoAnimationInit();

    public NoAnimationInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AnimBuilder anim = (AnimBuilder) obj;
        Intrinsics.checkNotNullParameter(anim, "$this$anim");
        anim.setEnter(0);
        anim.setExit(0);
        return Unit.INSTANCE;
    }
}
