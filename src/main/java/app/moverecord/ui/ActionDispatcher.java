/*
 * Routes a dialog button click to the owning detail view model. Action id 0 calls fetchAchievement
 * directly, and any other id starts an achievement-update coroutine.
 */
package app.moverecord.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import status.model.DialogViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher implements DialogViewModel.ActionCallback {
    public final AreaRideRecordDetailViewModel $owner;
    public final int actionId;

    public ActionDispatcher(AreaRideRecordDetailViewModel areaRideRecordDetailViewModel, int actionId) {
        this.actionId = actionId;
        this.$owner = areaRideRecordDetailViewModel;
    }

    @Override
    public final void onClick() {
        // Only 0 is matched explicitly, so every other id falls to the coroutine branch, including
        // negative ones.
        switch (this.actionId) {
            case 0:
                this.$owner.fetchAchievement();
                return;
            default:
                AreaRideRecordDetailViewModel areaRideRecordDetailViewModel = this.$owner;
                // The coroutine is launched in the view model's viewModelScope, so it is cancelled
                // when that view model is cleared. CoroutineStart.DEFAULT schedules it at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(areaRideRecordDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateAchievementCoroutine(areaRideRecordDetailViewModel).run(continuation));
                return;
        }
    }
}
