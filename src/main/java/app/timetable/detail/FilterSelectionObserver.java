/*
 * Reacts to a filter value delivered through a SavedStateHandle entry and applies it to the
 * timetable detail view model. Each call first consumes the entry by setting the value under key
 * to null. It then requires the value to be a TimetableFilter.Normal before calling applyFilter.
 */
package app.timetable.detail;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectionObserver extends Lambda implements Function1 {

    public final SavedStateHandle liveData;
    public final String key;
    public final TimetableDetailFragment fragment;

    public FilterSelectionObserver(
            SavedStateHandle liveData,
            String key,
            TimetableDetailFragment fragment
    ) {
        super(1);
        this.liveData = liveData;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter(object, "t");
        SavedStateHandle savedStateHandle = this.liveData;
        // liveData may be null; the clearing step is then skipped, but the filter is still
        // applied.
        if (savedStateHandle != null) {
            savedStateHandle.set(key, null);
        }
        TimetableFilter filter = (TimetableFilter) object;
        TimetableDetailFragment fragment = this.fragment;
        KProperty<Object>[] properties = TimetableDetailFragment.bindingProperties;
        TimetableDetailViewModel viewModel = fragment.getTimetableViewModel();
        TimetableFilter.Normal it = filter instanceof TimetableFilter.Normal ? (TimetableFilter.Normal) filter : null;
        // Any filter other than Normal fails with an IllegalArgumentException that names both
        // classes, e.g. "Cast failed X to ..." where X is the value's simple name, or "null" when
        // it has none. In that case applyFilter is never called.
        if (it == null) {
            String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(filter.getClass())).getSimpleName();
            String message = "Cast failed " + (simpleName == null ? "null" : simpleName) + " to "
                    + Reflection.getOrCreateKotlinClass(TimetableFilter.Normal.class);
            throw new IllegalArgumentException(message.toString());
        }
        viewModel.applyFilter(it);
        return Unit.INSTANCE;
    }
}
