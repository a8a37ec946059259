package app.route.contents;

import status.model.ButtonStateViewModel;

import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;

import app.routehistory.ui.RouteHistoryItemUiModel;

import kotlin.reflect.KProperty;

import route.top.RouteHistoryFragment;
import route.top.RouteHistoryNavigationAction;
import kotlin.jvm.internal.Intrinsics;


/**
 * One listener serves two unrelated buttons, and kind fixes the types of payload and target. For
 * kind 0, payload is the share text and target is a DetailActionsItem.ActionHandler; kind 2 is the
 * same with the phone number. For any other kind, payload is a RouteHistoryFragment and target is a RouteHistoryItemUiModel. A mismatched
 * pair throws ClassCastException on click.
 */
public final class DraveTiaClickListener implements ButtonStateViewModel.ButtonStateCallback {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DraveTiaClickListener(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0: {
                String shareText = (String) this.payload;
                DetailActionsItem.ActionHandler actionHandler = (DetailActionsItem.ActionHandler) this.target;
                Intrinsics.checkNotNullParameter(actionHandler, "$actionHandler");
                // A null share text is dropped instead of being forwarded to the handler.
                if (shareText != null) {
                    actionHandler.onShareClick(shareText);
                }
                return;
            }
            case 2: {
                String phoneNumber = (String) this.payload;
                DetailActionsItem.ActionHandler actionHandler = (DetailActionsItem.ActionHandler) this.target;
                Intrinsics.checkNotNullParameter(actionHandler, "$actionHandler");
                if (phoneNumber != null) {
                    actionHandler.onCallClick(phoneNumber);
                }
                return;
            }
            default: {
                RouteHistoryFragment routeHistoryFragment = (RouteHistoryFragment) this.payload;
                RouteHistoryItemUiModel routeHistoryItemUiModel = (RouteHistoryItemUiModel) this.target;
                KProperty<Object>[] bindingProperties = RouteHistoryFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(routeHistoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(routeHistoryItemUiModel, "$uiModel");
                RouteHistory routeHistory = routeHistoryItemUiModel.source;
                // Navigates to the selected saved route, carrying its RouteHistory in the
                // navigation action.
                routeHistoryFragment.sendWithOptions(routeHistoryFragment, null,
                        new RouteHistoryNavigationAction(routeHistory));
                return;
            }
        }
    }
}
