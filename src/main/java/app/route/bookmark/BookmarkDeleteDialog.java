package app.route.bookmark;

import app.location.permission.DialogActionListener;

import com.sysazo.local.sysazo.R;

import valdevan.ValdeVan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkDeleteDialog extends Lambda implements Function0 {

    public final ValdeVanFragment fragment;

    public final ValdeVan bookmark;

    public BookmarkDeleteDialog(ValdeVanFragment fragment, ValdeVan bookmark) {
        super(0);
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke() {
        // Only asks for confirmation; requireContext throws if the fragment is detached. Deletion
        // starts from the OK listener; Cancel has none.
        n9.b_2 builder = new n9.b_2(fragment.requireContext(), 0);
        builder.f(R.string.dialog_title_delete_bookmark);
        builder.c(R.string.dialog_message_delete_bookmark);
        builder.e(R.string.ok, new DialogActionListener(fragment, bookmark, 2));
        builder.d(R.string.cancel, null);
        builder.a().show();
        return Unit.INSTANCE;
    }
}
