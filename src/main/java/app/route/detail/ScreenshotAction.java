/*
 * Function0 for the screenshot footer action. It shares a screenshot of the owning fragment, then
 * sets the image-storage-used user profile attribute and logs a footer tap event keyed by the
 * screenshot label string. The steps run in that order on every call.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenshotAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment this$0;

    public ScreenshotAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment.shareScreenshot(this.this$0);
        this.this$0.getPagerViewModel().setBrazeUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_IMAGE_STORAGE);
        this.this$0.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapBottomFooter(R.string.route_detail_convenient_function_screenshot));
        return Unit.INSTANCE;
    }
}
