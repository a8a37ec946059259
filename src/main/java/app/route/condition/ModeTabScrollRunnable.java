/*
 * Scrolls the route-search mode tab strip toward the tab for one mode. It passes the mode's enum
 * ordinal to scrollToChild as the child position, so tab order in the scroll view must match the
 * declaration order of RouteSearchMode. SearchModeChangedAction schedules it to run before a draw.
 */
package app.route.condition;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModeTabScrollRunnable implements Runnable {
    public final View tabView;
    public final RouteSearchMode mode;
    public final RouteSearchConditionSettingsFragment fragment;

    @Override
    public final void run() {
        RouteSearchMode mode = this.mode;
        // A null mode skips scrolling entirely, and the strip keeps its current position.
        if (mode != null) {
            RouteSearchConditionSettingsFragment fragment = this.fragment;
            HorizontalScrollView scrollView = fragment.getBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.routeSearchCondi\u2026nSettingModeTabScrollView");
            // For example, the third declared mode has ordinal 2 and targets the third child of
            // the strip.
            UtilsKt.scrollToChild(scrollView, mode.ordinal());
        }
    }

    public ModeTabScrollRunnable(View view, RouteSearchMode mode, RouteSearchConditionSettingsFragment fragment) {
        this.tabView = view;
        this.mode = mode;
        this.fragment = fragment;
    }
}
