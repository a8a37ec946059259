/*
 * Shows a confirmation dialog for deleting the road search history and clears the history once the
 * user confirms. DeleteHistoryDialogAction is a zero-argument callback that opens the dialog on
 * the road search top fragment. The confirm action it registers, DeleteAllHistoryAction, obtains
 * the fragment's RoadSearchTopViewModel and launches DeleteAllHistoryCoroutine in that view
 * model's scope. Nothing is deleted when the dialog is merely shown.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;
import com.sysazo.local.sysazo.R;

import app.combine.FragmentDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.text.UiText;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteHistoryDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final TrafficInformationRoadSearchTopFragment fragment;

    /**
     * Created when the dialog opens, but does its work only when invoked. It holds the fragment
     * rather than the view model, so the view model is looked up at confirmation time.
     */
    public static final class DeleteAllHistoryAction extends Lambda<Unit> implements Function0<Unit> {

        public final TrafficInformationRoadSearchTopFragment fragment;

        public DeleteAllHistoryAction(TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment) {
            super(0);
            this.fragment = trafficInformationRoadSearchTopFragment;
        }

        @Override
        public final Unit invoke() {
            TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment = this.fragment;
            KProperty<Object>[] properties = TrafficInformationRoadSearchTopFragment.properties;
            RoadSearchTopViewModel viewModel = trafficInformationRoadSearchTopFragment.getViewModel();
            // Launching in viewModelScope ties the deletion to the view model's lifetime rather
            // than to the dialog, so dismissing the dialog does not cancel it.
            // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
            // coroutine at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteAllHistoryCoroutine(viewModel).invoke(continuation));
            return Unit.INSTANCE;
        }
    }

    public DeleteHistoryDialogAction(TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment) {
        super(0);
        this.fragment = trafficInformationRoadSearchTopFragment;
    }

    @Override
    public final Unit invoke() {
        showDeleteDialog();
        return Unit.INSTANCE;
    }

    public final void showDeleteDialog() {
        // The title, the message and both button labels are passed as resource texts. Arguments are in order: title, message, OK label, OK action,
        // Cancel label.
        FragmentDialogs.showSysazoDialog$default(this.fragment, new UiText.Resource(R.string.delete_history),
                new UiText.Resource(R.string.delete_history_dialog_road_search_history),
                new UiText.Resource(R.string.ok), new DeleteAllHistoryAction(this.fragment),
                new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
    }
}
