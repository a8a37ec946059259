/*
 * Handles a chosen search time for the timetable detail screen. It clears the saved-state entry
 * under $savedStateKey, casts the value to ZonedDateTime and passes it to the detail view model's
 * setSearchTime.
 */
package app.timetable.multilink;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import org.threeten.bp.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class DetailTimeSelectHandler extends Lambda implements Function1 {
    public final SavedStateHandle $savedStateHandle;
    public final String $savedStateKey;
    public final MultiLinkTimetableDetailFragment fragment;

    public DetailTimeSelectHandler(SavedStateHandle savedStateHandle, String str, MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment) {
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
            // Stores null under the key, so the time is not read back from the handle afterwards.
            savedStateHandle.set(this.$savedStateKey, null);
        }
        // Unchecked cast: a value that is not a ZonedDateTime throws ClassCastException after the
        // entry has been cleared.
        ZonedDateTime zonedDateTime = (ZonedDateTime) obj;
        MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment = this.fragment;
        KProperty<Object>[] properties = MultiLinkTimetableDetailFragment.delegatedProperties;
        // The view model is fetched from the fragment at call time.
        multiLinkTimetableDetailFragment.getViewModel().setSearchTime(zonedDateTime);
        return Unit.INSTANCE;
    }
}
