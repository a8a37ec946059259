/*
 * Applies a result returned from the area-ride record detail screen to the list screen's main view
 * model. On each result it first removes the pending value under key from the SavedStateHandle,
 * which consumes the result. It then copies the result's bottom-sheet state and achievement list
 * into the view model's holders. A null field in the result leaves the matching holder's current
 * value unchanged, so a result can update one field, both or neither.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;

import app.navigation.result.AreaRideRecordDetailNavResult;
import app.ui.binding.BottomSheetState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AreaRideRecordListObserver extends Lambda<kotlin.Unit> implements Function1<AreaRideRecordDetailNavResult, kotlin.Unit> {

    public final AreaRideRecordListFragment fragment;

    public final SavedStateHandle savedStateHandle;

    public final String key;

    public AreaRideRecordListObserver(SavedStateHandle savedStateHandle, String str, AreaRideRecordListFragment areaRideRecordListFragment) {
        super(1);
        this.fragment = areaRideRecordListFragment;
        this.savedStateHandle = savedStateHandle;
        this.key = str;
    }

    @Override
    public final kotlin.Unit invoke(AreaRideRecordDetailNavResult areaRideRecordDetailNavResult) {
        AreaRideRecordDetailNavResult it = areaRideRecordDetailNavResult;
        Intrinsics.checkNotNullParameter(it, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // With no handle, nothing is cleared, but the result is still applied to the view model.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        AreaRideRecordListFragment areaRideRecordListFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = AreaRideRecordListFragment.properties;
        AreaRideRecordListViewModel mainViewModel = areaRideRecordListFragment.getMainViewModel();
        // Throws NullPointerException if the fragment has no main view model, before any holder is
        // changed.
        Objects.requireNonNull(mainViewModel);
        BottomSheetState state = it.state;
        // For example, a result with a state but null achievements only changes bottomSheetState.
        if (state != null) {
            mainViewModel.bottomSheetState.setValue(state);
        }
        List<MyMoveAchievementData> achievements = it.achievements;
        if (achievements != null) {
            mainViewModel.achievements.setValue(achievements);
        }
        return Unit.INSTANCE;
    }
}
