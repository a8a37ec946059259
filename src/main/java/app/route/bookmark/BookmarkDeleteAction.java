/*
 * Deletes one bookmark as soon as it is invoked, by handing the fragment's view model and the
 * bound bookmark to deleteBookmark. BookmarkDeleteDialog runs it from its OK button, and
 * BookmarkListMapper also gives it straight to each list item.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;

import valdevan.ValdeVan;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BookmarkDeleteAction extends Lambda implements Function0 {

    public final ValdeVanFragment fragment;

    public final ValdeVan bookmark;

    public BookmarkDeleteAction(ValdeVanFragment fragment, ValdeVan bookmark) {
        super(0);
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up when the callback runs, not when it is built, so the lookup
        // goes through the fragment's lazy delegate at that moment.
        ValdeVanViewModel model = fragment.getViewModel();
        // Deletes without a confirmation step, unlike BookmarkDeleteDialog; the work runs in the
        // view model scope through deleteBookmark.
        ValdeVanDeleteCoroutineKt.deleteBookmark(model, bookmark);
        return Unit.INSTANCE;
    }
}
