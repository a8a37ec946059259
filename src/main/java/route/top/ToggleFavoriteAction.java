/*
 * Click action for the all-select control that flips the edit screen's check-all state, reading
 * the flag from the ui model captured when the action was created.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleFavoriteAction extends Lambda implements Function0 {
    public final ValdeVanAndHistoryEditFragment this$0;
    public final ValdeVanEditResultUiModel this$1;

    @Override
    public final Object invoke() {
        ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment = this.this$0;
        ValdeVanAndHistoryEditFragment.Companion companion = ValdeVanAndHistoryEditFragment.Companion;
        // The flag comes from the captured model, not a fresh read, so with isCheckAll true this
        // calls setAllChecked(false).
        valdeVanAndHistoryEditFragment.getViewModel().setAllChecked(!this.this$1.isCheckAll);
        return Unit.INSTANCE;
    }

    public ToggleFavoriteAction(ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment, ValdeVanEditResultUiModel valdeVanEditResultUiModel) {
        super(0);
        this.this$0 = valdeVanAndHistoryEditFragment;
        this.this$1 = valdeVanEditResultUiModel;
    }
}
