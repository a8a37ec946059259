/*
 * Forwards a view's focus changes to the focusState LiveData of its SearchInputHandler.
 */
package app.ui.listitem;

import android.view.View;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchInputHandler searchBar;

    public SearchFocusListener(SearchInputHandler searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onFocusChange(@Nullable View view, boolean hasFocus) {
        SearchInputHandler handler = searchBar;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        // Uses setValue, so it must run on the main thread, as focus callbacks do.
        handler.focusState.setValue(hasFocus);
    }

}
