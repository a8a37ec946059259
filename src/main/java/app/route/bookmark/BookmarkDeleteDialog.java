/*
 * Asks for confirmation before deleting a bookmark. It builds and shows a Material alert dialog,
 * and only the OK button runs a BookmarkDeleteAction for the bound bookmark.
 */
package app.route.bookmark;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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
        // requireContext throws if the fragment is not attached, so this callback must only run
        // while the fragment is attached.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
        builder.setTitle(R.string.dialog_title_delete_bookmark);
        builder.setMessage(R.string.dialog_message_delete_bookmark);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> new BookmarkDeleteAction(fragment, bookmark).invoke());
        // A null listener means Cancel only dismisses the dialog and leaves the bookmark alone.
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
        return Unit.INSTANCE;
    }
}
