/*
 * Launches a coroutine in the timetable view model's scope that runs
 * SaveBackToTopTutorialCoroutine, and returns at once.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TimetableDetailLoadAction extends Lambda implements Function0 {
    public final TimetableDetailFragment fragment;

    public TimetableDetailLoadAction(TimetableDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TimetableDetailFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = TimetableDetailFragment.bindingProperties;
        TimetableDetailViewModel timetableViewModel = fragment.getTimetableViewModel();
        // Tying the coroutine to viewModelScope cancels it when the view model is cleared; the
        // caller gets Unit before the work finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(timetableViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveBackToTopTutorialCoroutine(timetableViewModel).invoke(continuation));
        return Unit.INSTANCE;
    }
}
