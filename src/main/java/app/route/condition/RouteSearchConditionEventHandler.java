/*
 * Maps each settings view-model event to a fragment action. Mode selection scrolls the list to the
 * top. An unavailable transfer method shows the cannot-change dialog. ApplyCondition sends its
 * result back. A missing car custom setting shows an OK dialog. An input error shows a text dialog
 * whose button runs RouteSearchExecuteAction. Dismiss goes through hasBackStackEntries. Any other
 * event does nothing.
 */
package app.route.condition;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import app.combine.FragmentDialogs;
import app.fragment.result.FragmentKeyedSender;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class RouteSearchConditionEventHandler extends Lambda implements Function1 {
    public final RouteSearchConditionSettingsFragment fragment;

    @Override
    public final Object invoke(Object it) {
        RouteSearchConditionSettingsViewModel.Event event = (RouteSearchConditionSettingsViewModel.Event) it;
        Intrinsics.checkNotNullParameter(event, "it");
        RouteSearchConditionSettingsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Singleton events are matched by equality, while events that carry data (ApplyCondition,
        // ShowInputErrorDialog) are matched with instanceof.
        if (Intrinsics.areEqual(event, RouteSearchConditionSettingsViewModel.Event.ModeSelected.INSTANCE)) {
            // After a mode change the condition list returns to its first row.
            fragment.getBinding().recyclerView.scrollToPosition(0);
        } else if (Intrinsics.areEqual(event, RouteSearchConditionSettingsViewModel.Event.TransferMethodUnavailable.INSTANCE)) {
            fragment.showCannotChangeConditionDialog();
        } else if (event instanceof RouteSearchConditionSettingsViewModel.Event.ApplyCondition) {
            // Sends the event's result through the fragment's keyed result helper.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, ((RouteSearchConditionSettingsViewModel.Event.ApplyCondition) event).getResult(), null, false, null, 14, null);
        } else if (Intrinsics.areEqual(event, RouteSearchConditionSettingsViewModel.Event.CarCustomRequired.INSTANCE)) {
            FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.route_search_condition_car_custom_error_dialog_title), null, new UiText.Resource(R.string.route_search_condition_car_custom_error_dialog_message), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 32741);
        } else if (event instanceof RouteSearchConditionSettingsViewModel.Event.ShowInputErrorDialog) {
            // The dialog text comes from the event's input error. The event is also handed to the
            // button action so that it can check which error was shown.
            FragmentDialogs.showTextDialog$default(fragment, app.routeconnection.RouteConnectionStateDialogKt.toDialogTextParameter(((RouteSearchConditionSettingsViewModel.Event.ShowInputErrorDialog) event).getInputError()), new RouteSearchExecuteAction(event, fragment), 12);
        } else if (Intrinsics.areEqual(event, RouteSearchConditionSettingsViewModel.Event.Dismiss.INSTANCE)) {
            UtilsKt.hasBackStackEntries(fragment);
        }
        return Unit.INSTANCE;
    }

    public RouteSearchConditionEventHandler(RouteSearchConditionSettingsFragment fragment1) {
        super(1);
        this.fragment = fragment1;
    }
}
