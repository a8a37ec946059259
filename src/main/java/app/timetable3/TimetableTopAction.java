package app.timetable3;

import androidx.lifecycle.ViewModelKt;
import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import status.model.DialogViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dialog button callback. An actionId of 0 refetches the nearby nodes. Any other value reloads
 * the original routes (FetchOriginalRouteCoroutine in the view model's scope).
 */
public final class TimetableTopAction implements DialogViewModel.ActionCallback {
    public final int actionId;
    public final TimetableTopViewModel viewModel;

    @Override // status.model.DialogViewModel.ActionCallback
    public final void onClick() {
        switch (this.actionId) {
            case 0:
                this.viewModel.fetchAroundNode();
                return;
            default: {
                TimetableTopViewModel timetableTopViewModel = this.viewModel;
                // The block is launched in the view model's own scope and gets the same view model
                // it acts on.
                timetableTopViewModel.fetchOriginalRoute();
                return;
            }
        }
    }

    public TimetableTopAction(TimetableTopViewModel timetableTopViewModel, int actionId) {
        super();
        this.actionId = actionId;
        this.viewModel = timetableTopViewModel;
    }
}
