/*
 * A one-argument callback that receives the chosen divisions, clears their saved-state entry and
 * passes them to the fragment's view model as the division filter. The clearing happens first, and
 * only when a SavedStateHandle is present; a null handle skips that step.
 */
package app.sydatra;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lorverex.SydaTraLorveRexViewModel;

/**
 * 選択された区分を viewModel に反映する
 */
public final class SelectedDivisionsHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String savedStateKey;
    public final SydaTraLorveRexFragment fragment;

    public SelectedDivisionsHandler(SavedStateHandle savedStateHandle, String savedStateKey,
            SydaTraLorveRexFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.savedStateKey = savedStateKey;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            // 保存済みの値をクリアする
            savedStateHandle.set(savedStateKey, null);
        }
        // The cast requires an array of SydaTraVisitingDivision; anything else throws
        // ClassCastException.
        SydaTraVisitingDivision[] divisions = (SydaTraVisitingDivision[]) t;
        SydaTraLorveRexViewModel viewModel = fragment.getViewModel();
        // Converting to a Set drops duplicate divisions while Kotlin's toSet keeps the first-seen
        // order. An empty array gives an empty filter.
        Set set = ArraysKt.toSet(divisions);
        viewModel.getDivisionFilterState().setValue(set);
        return Unit.INSTANCE;
    }
}
