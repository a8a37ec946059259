/*
 * Callback that VisitingEditUiBuilder hands to the visit date row. It hides the keyboard, drops
 * focus from the edit screen, and then resets the view model's edit state to an entry with a null
 * visit date.
 */
package app.sydatra.visiting;

import android.view.View;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import app.combine.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class ClearVisitDateAction extends Lambda implements Function0 {
    public final SydaTraVisitingEditFragment fragment;

    public ClearVisitDateAction(SydaTraVisitingEditFragment sydaTraVisitingEditFragment) {
        super(0);
        this.fragment = sydaTraVisitingEditFragment;
    }

    public final Object invoke() {
        View root = this.fragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewExtKt.hideKeyboard(root);
        this.fragment.getBinding().getRoot().clearFocus();
        MutableStateFlow uiState = this.fragment.getViewModel().editState;
        Object value;
        SydaTraVisitingEditInfo sydaTraVisitingEditInfo;
        // Compare-and-set loop: it rereads the state and retries if another writer changed it
        // between the read and the set, so a concurrent update is not silently lost.
        do {
            value = uiState.getValue();
            SydaTraVisitingEditInfo current = (SydaTraVisitingEditInfo) value;
            sydaTraVisitingEditInfo = null;
            // A null state stays null. Any existing state is replaced by a fresh
            // SydaTraVisitingEditInfo(null) rather than by a copy of the current value.
            if (current != null) {
                sydaTraVisitingEditInfo = new SydaTraVisitingEditInfo(null);
            }
        } while (!uiState.compareAndSet(value, sydaTraVisitingEditInfo));
        return Unit.INSTANCE;
    }
}
