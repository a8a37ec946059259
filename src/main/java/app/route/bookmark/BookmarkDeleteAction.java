package app.route.bookmark;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;

import valdevan.ValdeVan;

public final class BookmarkDeleteAction extends t20.k_2 implements s20.a_2 {

    public final ValdeVanFragment fragment;

    public final ValdeVan bookmark;

    public BookmarkDeleteAction(ValdeVanFragment fragment, ValdeVan bookmark) {
        super(0);
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke() {
        ValdeVanViewModel model = fragment.getViewModel();
        // Deletes without a confirmation step, unlike BookmarkDeleteDialog; the work goes to
        // BookmarkActionCoroutine with this model and bookmark.
        bb.n_2.j0(androidx.activity.l_2.u(model), null, 0, new BookmarkActionCoroutine(model, bookmark, null), 3);
        return h20.s_2.a;
    }
}
