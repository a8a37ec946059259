/*
 * Handles a sort-type result for the timetable detail screen. It clears the stored result under
 * the captured key, then saves the chosen TimetableSortType through the fragment's view model. The
 * save runs as a coroutine in the view model's scope, so invoke returns Unit before the save
 * finishes, and the work is bound to the view model's lifetime rather than the fragment's.
 */
package app.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnSortTypeSelected extends Lambda implements Function1 {
    public final SavedStateHandle $savedStateHandle;
    public final String $stateKey;
    public final TimetableDetailFragment $fragment;

    public OnSortTypeSelected(SavedStateHandle savedStateHandle, String stateKey, TimetableDetailFragment fragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$stateKey = stateKey;
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // Clear the stored result so it is handled only once
            savedStateHandle.set(this.$stateKey, null);
        }
        // A value of any other type fails this cast with ClassCastException, after the stored
        // entry has been cleared.
        TimetableSortType sortType = (TimetableSortType) t;
        TimetableDetailFragment timetableDetailFragment = this.$fragment;
        KProperty<Object>[] delegatedProperties = TimetableDetailFragment.bindingProperties;
        TimetableDetailViewModel timetableViewModel = timetableDetailFragment.getTimetableViewModel();
        // A null view model fails here with NullPointerException, so no coroutine is launched for
        // it.
        Objects.requireNonNull(timetableViewModel);
        // Save the chosen sort type in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(timetableViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveSortTypeCoroutine(timetableViewModel, sortType).invoke(continuation));
        return Unit.INSTANCE;
    }
}
