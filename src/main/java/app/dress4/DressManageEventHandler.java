/*
 * One-argument function that handles DressManageViewModel events for a DressManageFragment and
 * returns Unit for every event.
 */
package app.dress4;

import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;

import app.combine.FragmentDialogs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DressManageEventHandler extends Lambda implements Function1 {
    public final DressManageFragment fragment;

    public DressManageEventHandler(DressManageFragment dressManageFragment) {
        super(1);
        this.fragment = dressManageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DressManageViewModel.DressManageEvent dressManageEvent = (DressManageViewModel.DressManageEvent) obj;
        Intrinsics.checkNotNullParameter(dressManageEvent, "it");
        // Only ShowBackUpErrorDialog has an effect: its parameter is shown as a text dialog on the
        // fragment. Every other event type is accepted and ignored.
        boolean isBackUpError = dressManageEvent instanceof DressManageViewModel.DressManageEvent.ShowBackUpErrorDialog;
        DressManageFragment dressManageFragment = this.fragment;
        if (isBackUpError) {
            FragmentDialogs.showTextDialog$default(dressManageFragment, ((DressManageViewModel.DressManageEvent.ShowBackUpErrorDialog) dressManageEvent).getParameter(), null, 14);
        }
        return Unit.INSTANCE;
    }
}
