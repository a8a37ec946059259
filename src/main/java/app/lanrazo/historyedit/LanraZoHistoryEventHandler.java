/*
 * Turns history view-model events into navigation requests sent through FragmentValueSender. A
 * folder-list edit event sends NavigateToLanraZoEditAction and a POI detail event sends
 * NavigateToPoiDetailAction; each action keeps the event and builds its directions from it later.
 * Any other event type is ignored.
 */
package app.lanrazo.historyedit;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class LanraZoHistoryEventHandler extends Lambda implements Function1 {
    public final LanraZoHistoryFragment fragment;

    public LanraZoHistoryEventHandler(LanraZoHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        LanraZoHistoryViewModel.LanraZoHistoryEvent event = (LanraZoHistoryViewModel.LanraZoHistoryEvent) o;
        if (event instanceof LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowFolderListEditEvent) {
            // The event is passed uncast; the action relies on this branch to guarantee that it is
            // a ShowFolderListEditEvent.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                    new NavigateToLanraZoEditAction(event), 1, null);
        } else if (event instanceof LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowPoiDetailEvent) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                    new NavigateToPoiDetailAction(event), 1, null);
        }
        return Unit.INSTANCE;
    }
}
