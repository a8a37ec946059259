package app.route.detail;

import androidx.navigation.ActionOnlyNavDirections;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless and shared through INSTANCE. It always resolves to the empty destination. A receiver
 * that is not NavigationDirections.Directions fails the cast.
 */
public final class EmptyNavigation extends Lambda implements Function1 {
    public static final EmptyNavigation INSTANCE = new EmptyNavigation();

    public EmptyNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_empty);
    }
}
