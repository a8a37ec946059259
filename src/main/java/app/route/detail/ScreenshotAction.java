package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

/**
 * Footer screenshot action. It shares the screenshot, then marks image storage as used in the
 * Braze profile and logs the tap.
 */
public final class ScreenshotAction extends t20.k_2 implements s20.a_2 {
    public final RouteDetailPageFragment this$0;

    public ScreenshotAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment.shareScreenshot(this.this$0);
        this.this$0.getPagerViewModel().setBrazeUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_IMAGE_STORAGE);
        // The event carries the footer label's string resource id, which tells which footer button
        // was tapped.
        this.this$0.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapBottomFooter(R.string.route_detail_convenient_function_screenshot));
        return h20.s_2.a;
    }
}
