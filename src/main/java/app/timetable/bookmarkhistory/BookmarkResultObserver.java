package app.timetable.bookmarkhistory;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel;

import app.route.LinkSelection;

import java.util.Objects;

/**
 * Handles a LinkSelection delivered through the saved state of a back stack entry by starting a
 * bookmark registration in the view model.
 */
public final class BookmarkResultObserver extends t20.k_2 implements s20.l_2 {
    public final SavedStateHandle savedState;
    public final String stateKey;
    public final TimetableBookmarkFragment fragment;

    public BookmarkResultObserver(SavedStateHandle savedState, String stateKey, TimetableBookmarkFragment fragment) {
        super(1);
        this.savedState = savedState;
        this.stateKey = stateKey;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        d30.d0_2.S(t, "t");
        SavedStateHandle handle = this.savedState;
        // The fragment only builds this observer when a handle exists. The check still lets the
        // constructor take null, and in that case this step is skipped.
        if (handle != null) {
            handle.c(this.stateKey, null);
        }

        // The emitted value must be a LinkSelection; any other type throws ClassCastException
        // here.
        LinkSelection it = (LinkSelection) t;
        TimetableBookmarkFragment bookmarkFragment = this.fragment;
        z20.j_2<Object>[] properties = TimetableBookmarkFragment.bindingProperties;
        TimetableBookmarkViewModel viewModel = bookmarkFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new RegisterBookmarkCoroutine(viewModel, it, null), 3);
        return h20.s_2.a;
    }
}
