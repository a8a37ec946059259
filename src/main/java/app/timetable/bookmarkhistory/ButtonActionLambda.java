package app.timetable.bookmarkhistory;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel;

import java.util.Objects;

/**
 * Receives button events from the view model's shared event flow and turns each one into a
 * fragment navigation call.
 */
public final class ButtonActionLambda extends t20.k_2 implements s20.l_2 {
    public final TimetableBookmarkFragment fragment;

    public ButtonActionLambda(TimetableBookmarkFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableBookmarkViewModel.ButtonAction event = (TimetableBookmarkViewModel.ButtonAction) obj;
        d30.d0_2.S(event, "it");
        TimetableBookmarkFragment fragment = this.fragment;
        z20.j_2<Object>[] properties = TimetableBookmarkFragment.bindingProperties;
        Objects.requireNonNull(fragment);
        // Events are compared against the singleton INSTANCE objects. An event matching none of
        // the three does nothing, and the unit value is still returned.
        if (d30.d0_2.z(event, TimetableBookmarkViewModel.ButtonAction.PlusAction.INSTANCE)) {
            fragment.showBookmarkTab();
        } else if (d30.d0_2.z(event, TimetableBookmarkViewModel.ButtonAction.PremiumAction.INSTANCE)) {
            fragment.showHistoryTab();
        } else if (d30.d0_2.z(event, TimetableBookmarkViewModel.ButtonAction.NoneAction.INSTANCE)) {
            fragment.showEditScreen();
        }
        return h20.s_2.a;
    }
}
