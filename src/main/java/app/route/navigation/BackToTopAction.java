/*
 * Runs when the back-to-top menu action is chosen on the navigation route screen. It first records
 * an analytics event through the fragment's route view model, tagged with the fragment's simple
 * class name. It then pops the back stack to the destination carried by the event.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.util.UtilsKt;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class BackToTopAction extends Lambda implements Function0 {
    public final NavigationRouteViewModel.NavigationEvent $event;
    public final NavigationRouteFragment $fragment;

    public BackToTopAction(NavigationRouteFragment navigationRouteFragment, NavigationRouteViewModel.NavigationEvent navigationEvent) {
        super(0);
        this.$fragment = navigationRouteFragment;
        this.$event = navigationEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavigationRouteFragment navigationRouteFragment = this.$fragment;
        NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
        String simpleName;
        // A Kotlin class with no simple name, such as an anonymous one, makes getSimpleName return
        // null; falling back to the empty string keeps the event constructible.
        navigationRouteFragment.getRouteViewModel().trackFirebaseEvent(new FirebaseEvent.Event.BackToTop((simpleName = Reflection.getOrCreateKotlinClass(this.$fragment.getClass()).getSimpleName()) == null ? "" : simpleName));
        // getTopNavIdRes names the destination to pop back to; the cast throws ClassCastException
        // if $event is any NavigationEvent subtype other than ShowBackToTopMenu.
        UtilsKt.popBackStack(this.$fragment, ((NavigationRouteViewModel.NavigationEvent.ShowBackToTopMenu) this.$event).getTopNavIdRes());
        return Unit.INSTANCE;
    }
}
