/*
 * Configures a popUpTo builder so that the target destination itself is also popped, by setting
 * inclusive to true. It is stateless, so the single INSTANCE is shared.
 */
package navigation;

import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PopUpToInclusiveInit extends Lambda implements Function1 {
    public static final PopUpToInclusiveInit INSTANCE = new PopUpToInclusiveInit();

    public PopUpToInclusiveInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
        Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
        popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }
}
