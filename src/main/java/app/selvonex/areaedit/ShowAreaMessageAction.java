/*
 * Receives a UiText message from the area-edit screen and shows it as a simple snackbar on the
 * fragment's binding root view.
 */
package app.selvonex.areaedit;

import android.view.View;

import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditFragment;

import app.combine.SnackbarHelper;
import app.snackbar.SnackbarMessage;
import app.text.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowAreaMessageAction extends Lambda implements Function1 {
    public final SelvoNexAreaEditFragment fragment;

    public ShowAreaMessageAction(SelvoNexAreaEditFragment selvoNexAreaEditFragment) {
        super(1);
        this.fragment = selvoNexAreaEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        UiText uiText = (UiText) obj;
        // A null message fails fast here, before any view is touched.
        Intrinsics.checkNotNullParameter(uiText, "it");
        SelvoNexAreaEditFragment selvoNexAreaEditFragment = fragment;
        View root = selvoNexAreaEditFragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The fragment and its root view both go to the helper, along with a message that wraps
        // only the text.
        SnackbarHelper.showSnackbarSimple(selvoNexAreaEditFragment, root, new SnackbarMessage(uiText, null, 0, 6, null));
        return Unit.INSTANCE;
    }
}
