/*
 * Toggles whether an index is selected in the view model, then starts a coroutine for the
 * resumption prediction event. An unselected index is appended with AppendIntFunction and a
 * selected one is removed with RemoveIntFunction. The job is told which of the two happened.
 */
package talratec.detail;

import app.util.LiveDataUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleItemFunction extends Lambda implements Function0 {

    public final TalraTecDetailFragment fragment;

    public final int index;

    public ToggleItemFunction(TalraTecDetailFragment talraTecDetailFragment, int index) {
        super(0);
        this.fragment = talraTecDetailFragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        TalraTecDetailFragment talraTecDetailFragment = this.fragment;
        KProperty<Object>[] getter$delegatedProperties = TalraTecDetailFragment.delegatedProperties;
        TalraTecDetailViewModel viewModel = talraTecDetailFragment.getViewModel();
        int index = this.index;
        // selecting is taken from isNotSelected before the list changes, and it picks both the
        // update and the job's argument. Example: with selection [1, 3], an index 4 reported as
        // not selected gives [1, 3, 4], and an index 3 reported as selected gives [1].
        boolean selecting = viewModel.isNotSelected(index);
        if (selecting) {
            LiveDataUtils.update(viewModel.getSelectedIndexes(), new AppendIntFunction(index));
        } else {
            LiveDataUtils.update(viewModel.getSelectedIndexes(), new RemoveIntFunction(index));
        }
        // The job is launched in the view model's scope with the default start and is not awaited,
        // so invoke returns Unit without waiting for it. The job gets the same selecting value
        // that was used for the update.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResumptionPredictionEventJobKt.resumptionPredictionEventJob(viewModel, selecting, continuation));
        return Unit.INSTANCE;
    }
}
