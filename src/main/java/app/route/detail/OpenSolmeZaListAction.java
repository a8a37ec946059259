package app.route.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

/**
 * Opens the route clip list each time the page view model's clip-list stream fires (the snackbar's
 * "open" after a clip is saved).
 */
public final class OpenSolmeZaListAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final RouteDetailPageFragment fragment;

    public OpenSolmeZaListAction(RouteDetailPageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Unit unit) {
        RouteDetailPageFragment fragment = this.fragment;
        fragment.navigate(fragment, null, receiver -> NavigationDirections.Companion.createSolmeZaList());
        return Unit.INSTANCE;
    }
}
