/*
 * Handles a filter result sent back to the timetable detail screen. It first clears the
 * saved-state entry under $savedStateKey, then requires the value to be a TimetableFilter.Join and
 * passes it to the detail view model's updateFilter. The entry is cleared before the type check,
 * so a value of another filter type has already been removed from the handle when the
 * IllegalArgumentException is thrown.
 */
package app.timetable.multilink;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class DetailFilterJoinHandler extends Lambda implements Function1 {
    /**
     * May be null, in which case no saved-state entry is cleared and only the view model is
     * updated.
     */
    public final SavedStateHandle $savedStateHandle;
    public final String $savedStateKey;
    public final MultiLinkTimetableDetailFragment fragment;

    public DetailFilterJoinHandler(SavedStateHandle savedStateHandle, String str, MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$savedStateKey = str;
        this.fragment = multiLinkTimetableDetailFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // A null result fails here, before the saved-state handle or the view model is touched.
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // Stores null under the key, so a later read of the same key sees null instead of this
            // result.
            savedStateHandle.set(this.$savedStateKey, null);
        }
        TimetableFilter timetableFilter = (TimetableFilter) obj;
        MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment = this.fragment;
        KProperty<Object>[] properties = MultiLinkTimetableDetailFragment.delegatedProperties;
        MultiLinkTimetableDetailViewModel viewModel = multiLinkTimetableDetailFragment.getViewModel();
        boolean isJoin = timetableFilter instanceof TimetableFilter.Join;
        TimetableFilter timetableFilter2 = timetableFilter;
        // Any filter that is not a Join becomes null here, which sends control into the throwing
        // branch below.
        if (!isJoin) {
            timetableFilter2 = null;
        }
        TimetableFilter.Join join = (TimetableFilter.Join) timetableFilter2;
        if (join == null) {
            // The message names the runtime class and the expected type, for example "Cast failed
            // <simple name> to <Join class>".
            String className = ((ClassReference) Reflection.getOrCreateKotlinClass(timetableFilter.getClass())).getSimpleName();
            String message = "Cast failed " + (className == null ? "null" : className) + " to " + Reflection.getOrCreateKotlinClass(TimetableFilter.Join.class);
            throw new IllegalArgumentException(message.toString());
        }
        viewModel.updateFilter(join);
        return Unit.INSTANCE;
    }
}
