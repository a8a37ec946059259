/*
 * Handles actions emitted by the filter-method sheet for the fragment it was built with. invoke
 * casts its argument to FilterMethodAction, rejects null, and hands it to dispatch. dispatch
 * either opens a web page or sends the chosen method back as a fragment result, and it ignores any
 * other action type. invoke returns Unit so the class can serve as a Kotlin one-argument function.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterMethodSheetFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.fragment.result.FragmentKeyedSender;
import app.timetable.detail.TimetableFilterMethodSheetViewModel.FilterMethodAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterMethodSheetActions extends Lambda implements Function1 {

    public final TimetableFilterMethodSheetFragment fragment;

    public FilterMethodSheetActions(TimetableFilterMethodSheetFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        FilterMethodAction it = (FilterMethodAction) object;
        Intrinsics.checkNotNullParameter(it, "it");
        TimetableFilterMethodSheetFragment fragment = this.fragment;
        KProperty<Object>[] properties = TimetableFilterMethodSheetFragment.$$delegatedProperties;
        dispatch(fragment, it);
        return Unit.INSTANCE;
    }

    private void dispatch(TimetableFilterMethodSheetFragment fragment, FilterMethodAction it) {
        // DismissMethod is compared by equality with its single instance, so only that object
        // matches. The fragment then sends a navigation to a web view whose page input is an
        // induction for the LITTLE_SHOW_DEPARTURE_ARRIVAL_TIMETABLE feature.
        if (Intrinsics.areEqual(it, FilterMethodAction.DismissMethod.INSTANCE)) {
            WebViewInputArg.PageInputArg arg = new WebViewInputArg.PageInputArg(
                    new Page.Induction(ShownFeature.LITTLE_SHOW_DEPARTURE_ARRIVAL_TIMETABLE, null),
                    null,
                    null,
                    null,
                    false,
                    false,
                    254
            );
            fragment.sendWithOptions(
                    fragment,
                    null,
                    new NavigateToWebView(arg)
            );
        } else if (it instanceof FilterMethodAction.SelectMethod) {
            // The selected method value is delivered as the fragment's result, and the remaining
            // options are left at their defaults.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(
                    fragment,
                    fragment,
                    ((FilterMethodAction.SelectMethod) it).method,
                    null,
                    false,
                    null,
                    14,
                    null
            );
        }
    }
}
