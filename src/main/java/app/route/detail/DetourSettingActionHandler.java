/*
 * Turns each detour-setting event into navigation or a dialog on the fragment the handler was
 * built with. The fragment's arguments decide where an apply returns to. The cancel path opens a
 * web help page, and the reset path asks for confirmation. Only the three event kinds tested below
 * cause any effect.
 */
package app.route.detail;

import app.combine.FragmentDialogs;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetourSettingActionHandler extends Lambda implements Function1 {

    public final RouteDetourSettingFragment fragment;

    public DetourSettingActionHandler(RouteDetourSettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteDetourSettingViewModel.DetourEvent it = (RouteDetourSettingViewModel.DetourEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        RouteDetourSettingFragment fragment = this.fragment;
        // ApplyEvent ends the screen, CancelEvent (the detour induction case) opens the help page,
        // and ResetEvent (a specified train is set) asks before clearing it.
        if (it instanceof RouteDetourSettingViewModel.DetourEvent.ApplyEvent) {
            // The return target comes from the screen's own input arguments, so the caller that
            // opened the detour screen decides where an apply lands.
            Integer receiveNavigationId = ((RouteDetourSettingFragmentArgs) fragment.args.getValue()).input.getReceiveNavigationId();
            if (receiveNavigationId != null) {
                // With a target id, the back stack is popped to that destination; the false
                // argument is passed through as given.
                UtilsKt.popBackStackTo(fragment, receiveNavigationId, false);
            } else {
                // Without a target id, the fixed back route DetourBackNavigation is used instead.
                fragment.navigate(fragment, null, DetourBackNavigation.INSTANCE);
            }
        } else if (Intrinsics.areEqual(it, RouteDetourSettingViewModel.DetourEvent.CancelEvent.INSTANCE)) {
            // The help page is an induction page for the DETOUR_ROUTE_ANYTIME feature; the other
            // arguments are left empty or false.
            WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.DETOUR_ROUTE_ANYTIME, null), null,
                    null, null, false, false, 254);
            fragment.navigate(fragment, null, new DetourHelpNavigation(input));
        } else if (Intrinsics.areEqual(it, RouteDetourSettingViewModel.DetourEvent.ResetEvent.INSTANCE)) {
            // The dialog's confirm button runs ClearSpecifyTrainAction on this fragment, and the
            // cancel button is given no action of its own.
            FragmentDialogs.showSysazoDialog$default(fragment, null,
                    new UiText.Resource(R.string.clear_specify_train_alert_message),
                    new UiText.Resource(R.string.ok), new ClearSpecifyTrainAction(fragment),
                    new UiText.Resource(R.string.cancel), null, null, null, null, 2017);
        }
        // Any other event type matches none of the branches and is ignored.
        return Unit.INSTANCE;
    }
}
