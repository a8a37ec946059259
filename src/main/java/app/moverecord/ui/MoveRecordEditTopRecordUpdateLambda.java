/*
 * Handles the result that the select-move-type screen returns to the move record edit top screen.
 * Each invocation clears the stored result under its key. It then replaces the edit view model's
 * recordList state flow with the records carried in the MoveRecordEditSelectMoveTypeNavResult, so
 * collectors of recordList see the new list.
 */
package app.moverecord.ui;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.navigation.result.MoveRecordEditSelectMoveTypeNavResult;
import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEditTopRecordUpdateLambda extends Lambda implements Function1 {
    public final MoveRecordEditTopFragment $fragment;
    public final String $key;
    public final SavedStateHandle $savedStateHandle;

    public MoveRecordEditTopRecordUpdateLambda(SavedStateHandle savedStateHandle, String str, MoveRecordEditTopFragment moveRecordEditTopFragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$key = str;
        this.$fragment = moveRecordEditTopFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        // With no SavedStateHandle nothing is cleared, and the update still runs.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.$key, null);
        }
        // The value must be a MoveRecordEditSelectMoveTypeNavResult; anything else throws
        // ClassCastException.
        MoveRecordEditSelectMoveTypeNavResult moveRecordEditSelectMoveTypeNavResult = (MoveRecordEditSelectMoveTypeNavResult) obj;
        MoveRecordEditTopFragment moveRecordEditTopFragment = this.$fragment;
        KProperty<Object>[] delegatedProperties = MoveRecordEditTopFragment.$$delegatedProperties;

        MoveRecordEditTopViewModel editViewModel = moveRecordEditTopFragment.getEditViewModel();
        List<MyMoveRecordDetail> list = moveRecordEditSelectMoveTypeNavResult.records;
        Objects.requireNonNull(editViewModel);
        Intrinsics.checkNotNullParameter(list, "newRecord");
        MutableStateFlow mutableStateFlow = editViewModel.recordList;
        // Replaces the record list, retrying until no concurrent update intervenes.
        Object value;
        do {
            value = mutableStateFlow.getValue();
            List previousList = (List) value;
        } while (!mutableStateFlow.compareAndSet(value, list));

        return Unit.INSTANCE;
    }
}
