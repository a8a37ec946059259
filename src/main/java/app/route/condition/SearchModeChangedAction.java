/*
 * Reacts to a change in the selected search mode. It schedules a ModeTabScrollRunnable on the tab
 * scroll view through OneShotPreDrawListener, which runs it once before the next draw and then
 * removes itself. Deferring to pre-draw lets the scroll happen after the tabs are laid out.
 */
package app.route.condition;

import android.widget.HorizontalScrollView;

import androidx.core.view.OneShotPreDrawListener;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchModeChangedAction extends Lambda implements Function1 {
    public final RouteSearchConditionSettingsFragment fragment;

    @Override
    public final Object invoke(Object it) {
        // A null mode is passed through unchanged, and the runnable then skips scrolling.
        RouteSearchMode searchMode = (RouteSearchMode) it;
        RouteSearchConditionSettingsFragment fragment = this.fragment;
        HorizontalScrollView scrollView = fragment.getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.routeSearchCondi\u2026nSettingModeTabScrollView");
        // A new listener is added on each mode change, and each one fires only once.
        OneShotPreDrawListener.add(scrollView, new ModeTabScrollRunnable(scrollView, searchMode, this.fragment));
        return Unit.INSTANCE;
    }

    public SearchModeChangedAction(RouteSearchConditionSettingsFragment fragment1) {
        super(1);
        this.fragment = fragment1;
    }
}
