/*
 * Maps a list-edit view model event to the navigation target for the spot edit screen. It runs as
 * the receiver block of a navigate call on LanraZoEditNavigation.Companion.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the event from the constructor, and it is read only once the navigate block runs.
 */
public final class LanraZoEditNavigationAction extends Lambda<LanraZoEditNavigation.ToPoiLanraZoEdit> implements Function1<LanraZoEditNavigation.Companion, LanraZoEditNavigation.ToPoiLanraZoEdit> {
    public final LanraZoListEditViewModel.Event $navAction;

    public LanraZoEditNavigationAction(LanraZoListEditViewModel.Event event) {
        super(1);
        this.$navAction = event;
    }

    @Override
    public final LanraZoEditNavigation.ToPoiLanraZoEdit invoke(LanraZoEditNavigation.Companion companion) {
        // The receiver is the companion that the navigate call supplies, and it must be non-null
        // even though only the captured event is used.
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The cast assumes a ShowLanraZoEdit event. Any other event type throws ClassCastException.
        LanraZoEditInputArg lanraZoEditInputArg = ((LanraZoListEditViewModel.Event.ShowLanraZoEdit) this.$navAction).getInput();
        // Rejects a null input with a NullPointerException before it is wrapped into the
        // ToPoiLanraZoEdit direction.
        Intrinsics.checkNotNullParameter(lanraZoEditInputArg, "input");
        return new LanraZoEditNavigation.ToPoiLanraZoEdit(lanraZoEditInputArg);
    }
}
