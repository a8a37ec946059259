/*
 * Handles a sort-type result for the timetable detail screen. It clears the saved-state entry
 * under $savedStateKey, casts the value to TimetableSortType and hands it to the detail view
 * model. It follows the same order as the filter handler, so the entry is gone even if a later
 * step throws.
 */
package app.timetable.multilink;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class DetailSortTypeHandler extends Lambda implements Function1 {
    /**
     * Nullable; when it is null the clearing step is skipped.
     */
    public final SavedStateHandle $savedStateHandle;
    public final String $savedStateKey;
    public final MultiLinkTimetableDetailFragment fragment;

    public DetailSortTypeHandler(SavedStateHandle savedStateHandle, String str, MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$savedStateKey = str;
        this.fragment = multiLinkTimetableDetailFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // Stores null under the key, so reading the key again yields null rather than the
            // delivered sort type.
            savedStateHandle.set(this.$savedStateKey, null);
        }
        // A value of any other type throws ClassCastException here, after the saved entry has
        // already been cleared.
        TimetableSortType timetableSortType = (TimetableSortType) obj;
        MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment = this.fragment;
        KProperty<Object>[] properties = MultiLinkTimetableDetailFragment.delegatedProperties;
        MultiLinkTimetableDetailViewModel viewModel = multiLinkTimetableDetailFragment.getViewModel();
        // Throws NullPointerException if the fragment returns no view model, before any sort type
        // is applied.
        Objects.requireNonNull(viewModel);
        // The sort type is saved to the store; the view model searches again when it observes it.
        viewModel.updateSortType(timetableSortType);
        return Unit.INSTANCE;
    }
}
