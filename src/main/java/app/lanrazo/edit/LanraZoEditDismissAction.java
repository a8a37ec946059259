/*
 * Observer of edit-screen events on the captured LanraZoEditFragment. It reacts only to
 * CloseEvent, passing the fragment to UtilsKt.hasBackStackEntries, and ignores every other event.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoEditDismissAction extends Lambda implements Function1 {
    public final LanraZoEditFragment $this_setupEvents;

    public LanraZoEditDismissAction(LanraZoEditFragment fragment) {
        super(1);
        this.$this_setupEvents = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LanraZoEditViewModel.LanraZoEditEvent lanraZoEditEvent = (LanraZoEditViewModel.LanraZoEditEvent) obj;
        // A null event throws before the type check.
        Intrinsics.checkNotNullParameter(lanraZoEditEvent, "it");
        // CloseEvent is matched by type, so any instance of it triggers the call, whatever data it
        // carries.
        if (lanraZoEditEvent instanceof LanraZoEditViewModel.LanraZoEditEvent.CloseEvent) {
            LanraZoEditFragment fragment = this.$this_setupEvents;
            UtilsKt.hasBackStackEntries(fragment);
        }
        return Unit.INSTANCE;
    }
}
