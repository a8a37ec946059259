package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import java.util.Objects;

/**
 * Handles a sort type chosen in a dialog and stored under $stateKey. The choice is saved in a
 * coroutine rather than applied in this call.
 */
public final class OnSortTypeSelected extends t20.k_2 implements s20.l_2 {
    public final androidx.lifecycle.s0_2 $savedStateHandle;
    public final String $stateKey;
    public final TimetableDetailFragment $fragment;

    public OnSortTypeSelected(androidx.lifecycle.s0_2 savedStateHandle, String stateKey, TimetableDetailFragment fragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$stateKey = stateKey;
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        d30.d0_2.S(t, "t");
        androidx.lifecycle.s0_2 savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // Clear the stored result so it is handled only once
            savedStateHandle.c(this.$stateKey, null);
        }
        // The stored result must be a TimetableSortType. A failed cast happens after the stored
        // value has already been cleared.
        TimetableSortType sortType = (TimetableSortType) t;
        TimetableDetailFragment timetableDetailFragment = this.$fragment;
        z20.j_2<Object>[] delegatedProperties = TimetableDetailFragment.bindingProperties;
        TimetableDetailViewModel timetableViewModel = timetableDetailFragment.getTimetableViewModel();
        Objects.requireNonNull(timetableViewModel);
        // Save the chosen sort type in the view model's coroutine scope
        bb.n_2.j0(androidx.activity.l_2.u(timetableViewModel), null, 0, new SaveSortTypeCoroutine(timetableViewModel, sortType, null), 3);
        return h20.s_2.a;
    }
}
