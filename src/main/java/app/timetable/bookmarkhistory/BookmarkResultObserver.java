/*
 * Handles a LinkSelection delivered through the navigation back stack's saved state. It clears the
 * stored value, then starts registerBookmark for that selection in the view model's coroutine
 * scope.
 */
package app.timetable.bookmarkhistory;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel;

import app.route.LinkSelection;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BookmarkResultObserver extends Lambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle handle = this.savedState;
        // Without a handle there is nothing to clear; registration still proceeds.
        if (handle != null) {
            // Writing null consumes the result. The fragment's flow drops nulls, so a later
            // collection does not register the same selection again.
            handle.set(this.stateKey, null);
        }

        LinkSelection it = (LinkSelection) t;
        TimetableBookmarkFragment bookmarkFragment = this.fragment;
        KProperty<Object>[] properties = TimetableBookmarkFragment.bindingProperties;
        TimetableBookmarkViewModel viewModel = bookmarkFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Launched in the view model's scope rather than the view's, so the registration is not
        // tied to the fragment's view lifecycle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> RegisterBookmarkCoroutineKt.registerBookmark(viewModel, it, $completion));
        return Unit.INSTANCE;
    }
}
