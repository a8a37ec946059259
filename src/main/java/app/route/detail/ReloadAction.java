/*
 * A no-argument callback that, when invoked, asks the held route detail fragment to share a
 * screenshot through its static helper.
 */
package app.route.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteDetailPageFragment this$0;

    public ReloadAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.this$0 = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The fragment is passed in, so the helper acts on this page instance.
        RouteDetailPageFragment.shareScreenshot(this.this$0);
    }
}
