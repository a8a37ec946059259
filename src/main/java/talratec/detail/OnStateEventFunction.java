/*
 * Handles one-shot view events from the detail view model on the fragment. A clear-specified-train
 * event either returns a unit result to the screen that asked for it or navigates to the Totalnavi
 * top. The premium guide event opens a web view induced for the detour-route feature. The
 * detour-search event shows an OK and Cancel dialog, and any other event is ignored.
 */
package talratec.detail;

import app.combine.FragmentDialogs;
import app.fragment.result.FragmentUnitSender;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;


import kotlin.reflect.KProperty;

public final class OnStateEventFunction extends Lambda implements Function1 {

    public final TalraTecDetailFragment fragment;

    public OnStateEventFunction(TalraTecDetailFragment talraTecDetailFragment) {
        super(1);
        this.fragment = talraTecDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TalraTecDetailViewModel.ViewEvent viewEvent = (TalraTecDetailViewModel.ViewEvent) obj;
        Intrinsics.checkNotNullParameter(viewEvent, "it");
        TalraTecDetailFragment talraTecDetailFragment = this.fragment;
        KProperty<Object>[] getter$delegatedProperties = TalraTecDetailFragment.delegatedProperties;
        // Throws NullPointerException if the lambda was built with a null fragment, before any
        // event is handled.
        Objects.requireNonNull(talraTecDetailFragment);
        // ClearSpecifyTrainEvent is matched by type, and the other two events by equality with
        // their singletons.
        if (viewEvent instanceof TalraTecDetailViewModel.ViewEvent.ClearSpecifyTrainEvent) {
            // receiveNavigationId comes from the navigation arguments. When it is present, a unit
            // result is sent with that id under the nav_result_key_detour_search key. When it is
            // null, the fragment navigates to the Totalnavi top instead.
            Integer receiveNavigationId = ((TalraTecDetailArgs) talraTecDetailFragment.navArgs.getValue()).input.getReceiveNavigationId();
            if (receiveNavigationId != null) {
                FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(talraTecDetailFragment, "nav_result_key_detour_search", receiveNavigationId);
            } else {
                talraTecDetailFragment.sendWithOptions(talraTecDetailFragment, null, NavigateToTotalnaviFunction.INSTANCE);
            }
        } else if (Intrinsics.areEqual(viewEvent, TalraTecDetailViewModel.ViewEvent.PremiumGuideEvent.INSTANCE)) {
            Page.Induction induction = new Page.Induction(ShownFeature.DETOUR_ROUTE, null);
            // Only the induction is supplied; the other arguments are null or false.
            WebViewInputArg.PageInputArg webInput = new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254);
            talraTecDetailFragment.sendWithOptions(talraTecDetailFragment, null, new NavigateToWebViewFunction(webInput));
        } else if (Intrinsics.areEqual(viewEvent, TalraTecDetailViewModel.ViewEvent.DetourSearchEvent.INSTANCE)) {
            // Confirmation for clearing the specified train. OK runs ReloadDataFunction, which
            // launches onClickClearSpecifyTrainButton.
            FragmentDialogs.showSysazoDialog$default(talraTecDetailFragment, null, new UiText.Resource(R.string.clear_specify_train_alert_message), new UiText.Resource(R.string.ok), new ReloadDataFunction(talraTecDetailFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2017);
        }
        // Unit is returned on every path, including events that match no branch.
        return Unit.INSTANCE;
    }
}
