/*
 * Handles a MoveRecordEditTopNavResult. It first clears the saved-state entry under stateKey. It
 * then replaces the records in the view model's detail state while keeping the state's first
 * value. Finally it sends the merged list of details to the map through showRouteOnMap.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.navigation.result.MoveRecordEditTopNavResult;
import app.ui.MyMoveRecordKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class MoveRecordRecordsObserver extends Lambda implements Function1 {
    public final SavedStateHandle savedState;
    public final String stateKey;
    public final MoveRecordFragment fragment;

    public MoveRecordRecordsObserver(SavedStateHandle savedState, String stateKey, MoveRecordFragment fragment) {
        super(1);
        this.savedState = savedState;
        this.stateKey = stateKey;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedState = this.savedState;
        // savedState may be null; then there is nothing to clear.
        if (savedState != null) {
            // Clearing happens before the cast below, so the entry is removed even if t turns out
            // not to be a MoveRecordEditTopNavResult.
            savedState.set(stateKey, null);
        }
        MoveRecordEditTopNavResult it = (MoveRecordEditTopNavResult) t;
        final MoveRecordFragment fragment = this.fragment;
        MoveRecordViewModel viewModel = fragment.getViewModel();

        List<MyMoveRecordDetail> records = it.records;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(records, "records");
        MutableStateFlow moveRecordDetailState = viewModel.moveRecordDetailState;
        Object value;
        Pair pair;
        // Compare-and-set loop: it rereads the state and retries until no other writer has changed
        // it in between, so this update does not overwrite a concurrent one.
        do {
            value = moveRecordDetailState.getValue();
            Pair pair2 = (Pair) value;
            // A null state stays null. Otherwise the first element is kept and only the second is
            // replaced, so (key, old) becomes (key, records).
            if (pair2 != null) {
                Object first = pair2.getFirst();
                pair = new Pair<>(first, records);
            } else {
                pair = null;
            }
        } while ((!moveRecordDetailState.compareAndSet(value, pair)) );

        // mergeZeroDistanceDetails pairs each kept detail with an Integer. Only the details are
        // forwarded to the map, in the returned order.
        List<Pair<Integer, MyMoveRecordDetail>> mergeZeroDistanceDetails = MyMoveRecordKt.mergeZeroDistanceDetails(records);
        // Presized to the merged list's size, or to 10 if the result is not a Collection.
        ArrayList<MyMoveRecordDetail> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergeZeroDistanceDetails, 10));

        for (Pair<Integer, MyMoveRecordDetail> detailPair : mergeZeroDistanceDetails) {
            arrayList.add(detailPair.getSecond());
        }
        viewModel.showRouteOnMap(arrayList);

        return Unit.INSTANCE;
    }
}
