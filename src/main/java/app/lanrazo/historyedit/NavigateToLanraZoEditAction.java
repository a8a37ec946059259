/*
 * Produces the directions to the history edit screen, carrying the input from a folder-list edit
 * event; the invoke argument is unused.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToLanraZoEditAction extends Lambda implements Function1 {
    public final LanraZoHistoryViewModel.LanraZoHistoryEvent event;

    public NavigateToLanraZoEditAction(LanraZoHistoryViewModel.LanraZoHistoryEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast holds because LanraZoHistoryEventHandler creates this action only for
        // ShowFolderListEditEvent.
        LanraZoHistoryEditInputArg input =
                ((LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowFolderListEditEvent) event).input;
        return new LanraZoHistoryEditDirections.ToPoiLanraZoHistoryEdit(input);
    }
}
