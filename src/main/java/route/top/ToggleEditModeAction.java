/*
 * A callback for the history edit screen's select-all row. It flips the all-checked state by
 * asking the fragment's view model to set every item to the opposite of the captured isCheckAll.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleEditModeAction extends Lambda implements Function0 {

    public final ValdeVanAndHistoryEditFragment fragment;

    public final RouteHistoryEditResultUiModel state;

    public ToggleEditModeAction(ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment, RouteHistoryEditResultUiModel routeHistoryEditResultUiModel) {
        super(0);
        this.fragment = valdeVanAndHistoryEditFragment;
        this.state = routeHistoryEditResultUiModel;
    }

    @Override
    public final Object invoke() {
        ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment = this.fragment;
        ValdeVanAndHistoryEditFragment.Companion companion = ValdeVanAndHistoryEditFragment.Companion;
        // The negated value is the one captured at construction, not read again: a state built
        // with isCheckAll true asks to uncheck every item, even if the list has changed since.
        valdeVanAndHistoryEditFragment.getViewModel().setAllChecked(!this.state.isCheckAll);
        return Unit.INSTANCE;
    }
}
