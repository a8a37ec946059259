/*
 * Dispatches button events from the view model's event stream to the fragment's navigation
 * methods, one method per ButtonAction singleton.
 */
package app.timetable.bookmarkhistory;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ButtonActionLambda extends Lambda implements Function1 {
    public final TimetableBookmarkFragment fragment;

    public ButtonActionLambda(TimetableBookmarkFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableBookmarkViewModel.ButtonAction event = (TimetableBookmarkViewModel.ButtonAction) obj;
        // A null event throws here before any dispatch.
        Intrinsics.checkNotNullParameter(event, "it");
        TimetableBookmarkFragment fragment = this.fragment;
        KProperty<Object>[] properties = TimetableBookmarkFragment.bindingProperties;
        Objects.requireNonNull(fragment);
        // Events are matched by equality with each singleton. PlusAction opens the bookmark tab,
        // PremiumAction opens the history tab, and NoneAction opens the edit screen; any other
        // event is ignored.
        if (Intrinsics.areEqual(event, TimetableBookmarkViewModel.ButtonAction.PlusAction.INSTANCE)) {
            fragment.showBookmarkTab();
        } else if (Intrinsics.areEqual(event, TimetableBookmarkViewModel.ButtonAction.PremiumAction.INSTANCE)) {
            fragment.showHistoryTab();
        } else if (Intrinsics.areEqual(event, TimetableBookmarkViewModel.ButtonAction.NoneAction.INSTANCE)) {
            fragment.showEditScreen();
        }
        return Unit.INSTANCE;
    }
}
