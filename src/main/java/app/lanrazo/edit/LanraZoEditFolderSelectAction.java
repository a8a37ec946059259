/*
 * Zero-argument click action for the folder row: it asks the fragment's value sender to navigate
 * with a LanraZoEditFolderNavAction built from the stored list state, then returns Unit.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanraZoEditFolderSelectAction extends Lambda implements Function0 {
    public final LanraZoEditFragment fragment;
    public final LanraZoEditInfo listState;

    public LanraZoEditFolderSelectAction(LanraZoEditFragment lanraZoEditFragment, LanraZoEditInfo lanraZoEditInfo) {
        super(0);
        this.fragment = lanraZoEditFragment;
        this.listState = lanraZoEditInfo;
    }

    public final Object invoke() {
        LanraZoEditFragment lanraZoEditFragment = this.fragment;
        // listState was captured when this action was built, so the folder id sent is the one in
        // that snapshot, not a later value.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(lanraZoEditFragment, lanraZoEditFragment, null, new LanraZoEditFolderNavAction(this.listState, lanraZoEditFragment), 1, null);
        return Unit.INSTANCE;
    }
}
