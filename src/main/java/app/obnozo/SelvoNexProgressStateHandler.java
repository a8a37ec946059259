package app.obnozo;

import com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a state pair. CANCEL only dismisses the dialog; any other state is sent on as a result
 * keyed "SelvoNexProgressDialog".
 */
public final class SelvoNexProgressStateHandler extends Lambda implements Function1 {

    public final SelvoNexProgressDialog dialog;

    public SelvoNexProgressStateHandler(SelvoNexProgressDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        Pair state = (Pair) o;
        Intrinsics.checkNotNullParameter(state, "it");
        // Only the second element of the pair decides the branch.
        if (state.getSecond() == SelvoNexProgressState.CANCEL) {
            dialog.dismiss();
        } else {
            FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(dialog, dialog, state, null, "SelvoNexProgressDialog", 2, null);
        }
        return Unit.INSTANCE;
    }
}
