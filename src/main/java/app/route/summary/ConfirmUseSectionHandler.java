/*
 * Handles a time-and-basis result delivered under a SavedStateHandle key. It first clears that key
 * and then reads the pager view model's current search parameter. A caution dialog appears only
 * when that parameter is a Normal with a non-null use section, and its positive button runs
 * RouteSelectAction with the new time. In every other case (no parameter, another subtype, or no
 * use section) the time goes to updateTime at once, with false.
 */
package app.route.summary;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import app.combine.FragmentDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.route.parameter.RouteTimeAndBasis;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * 時間指定がユースセクションの時は確認ダイアログを出して、そうでなければ検索をかける
 */
public final class ConfirmUseSectionHandler extends Lambda implements Function1 {
    public final SavedStateHandle navigationCallback;
    public final String requestKey;
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle navigationCallback = this.navigationCallback;
        RouteUseSection useSection = null;
        if (navigationCallback != null) {
            // Resetting the stored value to null consumes the result. The step is skipped when no
            // handle was given, and the result is still handled.
            navigationCallback.set(requestKey, null);
        }
        // The cast assumes the delivered value is a RouteTimeAndBasis. Any other type throws
        // ClassCastException before the view model is touched.
        RouteTimeAndBasis timeAndBasis = (RouteTimeAndBasis) t;
        RouteSearchBaseParameter parameter = (RouteSearchBaseParameter) fragment.getPagerViewModel().getSearchParameter()
                .getValue();
        if (parameter != null) {
            RouteSearchBaseParameter.Normal normal = parameter instanceof RouteSearchBaseParameter.Normal
                    ? (RouteSearchBaseParameter.Normal) parameter
                    : null;
            if (normal != null) {
                useSection = normal.getUseSection();
            }
        }
        if (useSection != null) {
            // The time is not changed here. RouteSelectAction, run from the dialog's positive
            // button, carries the new time, and the cancel button is given no action.
            FragmentDialogs.showSysazoDialog$default(fragment,
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.caution),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.route_summary_message_time_change_use_section),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.route_summary_positive_time_change_use_section),
                    new RouteSelectAction(fragment, timeAndBasis),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 2016);
        } else {
            // With no use section to lose, the new time is applied directly, without asking.
            fragment.getPagerViewModel().updateTime(timeAndBasis, false);
        }
        return Unit.INSTANCE;
    }

    public ConfirmUseSectionHandler(SavedStateHandle navigationCallback, String requestKey,
            RouteSummaryPagerFragment fragment) {
        super(1);
        this.navigationCallback = navigationCallback;
        this.requestKey = requestKey;
        this.fragment = fragment;
    }
}
