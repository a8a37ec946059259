/*
 * Singleton function object that takes the navigation-actions companion as its receiver and
 * returns a fixed action-only direction to the about-app screen. OpenAboutAppAction sends it
 * through the fragment's value sender.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AboutAppDestination extends Lambda implements Function1 {
    public static final AboutAppDestination INSTANCE = new AboutAppDestination();

    public AboutAppDestination() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        // The cast runs before the null check, so an argument of another type fails with
        // ClassCastException instead.
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) $this$navigate, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_aboutApp);
    }
}
