/*
 * Reacts to each edit-dialog view model event on the dialog it was built with. A dismissal closes
 * the dialog, and a folder registration sends the event's parameter back as a keyed fragment
 * result. A duplicate name shows an error snackbar on the host activity and then closes the
 * dialog.
 */
package app.myfolder;

import androidx.fragment.app.FragmentActivity;

import app.fragment.result.FragmentKeyedSender;
import app.snackbar.SnackbarMessage;
import text.search.BindingAdapters;
import app.text.UiText;

import com.sysazo.local.sysazo.poi.ui.lanrazo.folder.MyFolderEditDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class MyFolderEditEventHandler extends Lambda implements Function1 {
    public final MyFolderEditDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        MyFolderEditViewModel.MyFolderEditEvent event = (MyFolderEditViewModel.MyFolderEditEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        MyFolderEditDialog dialog = this.dialog;
        MyFolderEditDialog.Companion companion = MyFolderEditDialog.Companion;
        Objects.requireNonNull(dialog);
        // DismissEvent and DuplicateNameEvent are singletons compared by equality.
        // RegisterFolder carries data, so it is matched by type.
        if (Intrinsics.areEqual(event, MyFolderEditViewModel.MyFolderEditEvent.DismissEvent.INSTANCE)) {
            dialog.dismiss();
        } else if (event instanceof MyFolderEditViewModel.MyFolderEditEvent.RegisterFolder) {
            // Only sends the result; this branch does not dismiss the dialog.
            FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(dialog, dialog, ((MyFolderEditViewModel.MyFolderEditEvent.RegisterFolder) event).getParam(), null, null, 6, null);
        } else if (Intrinsics.areEqual(event, MyFolderEditViewModel.MyFolderEditEvent.DuplicateNameEvent.INSTANCE)) {
            FragmentActivity activity = dialog.getActivity();
            // A detached dialog has no activity, so the snackbar is skipped, but the dismiss below
            // still runs.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_spot_folder_edit_invalid_input_error), null, 0, 6, null));
            }
            dialog.dismiss();
        }
        // Any other event type is ignored; Unit is the Kotlin function result.
        return Unit.INSTANCE;
    }

    public MyFolderEditEventHandler(MyFolderEditDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
