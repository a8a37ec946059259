/*
 * Builds the navigation target for an opinion-about-map event. When invoked with the navigation
 * receiver, it creates a web view direction whose page carries the event's post data and is titled
 * with a string resource. MapNavigationSettingEventHandler creates it only for ShowOpinionAboutMap
 * events and hands it to the fragment's sendWithOptions.
 */
package app.map.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import navigation2.NavigationDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AboutMapNavigationLambda extends Lambda implements Function1 {
    public final MapNavigationSettingViewModel.MapNavigationSettingEvent event;
    public final MapNavigationSettingFragment fragment;

    public AboutMapNavigationLambda(final MapNavigationSettingViewModel.MapNavigationSettingEvent event, final MapNavigationSettingFragment fragment) {
        super(1);
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object navigateReceiver) {
        // The receiver must be a MapSettingNavigationCompanion; a receiver of any other type fails
        // the cast with ClassCastException before the null check runs.
        Intrinsics.checkNotNullParameter((MapSettingNavigation.MapSettingNavigationCompanion) navigateReceiver, "$this$navigate");
        // This cast holds only because the handler builds this lambda solely for
        // ShowOpinionAboutMap events; any other event kind would throw here.
        MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowOpinionAboutMap opinionEvent = (MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowOpinionAboutMap)this.event;
        return NavigationDirections.Companion.createWebView(new WebViewInputArg.PageInputArg(opinionEvent.postDataMapOpinion, this.fragment.getString(R.string.map_point_about_map), null, null, false, true, 122), true);
    }
}
