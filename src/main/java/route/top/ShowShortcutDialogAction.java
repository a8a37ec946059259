/*
 * Sends MyFolderTopNavigation through the fragment value sender, using the captured fragment, then
 * returns Unit.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowShortcutDialogAction extends Lambda implements Function0 {

    public final ValdeVanAndHistoryWithShortcutFragment fragment;

    public ShowShortcutDialogAction(ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment) {
        super(0);
        this.fragment = valdeVanAndHistoryWithShortcutFragment;
    }

    @Override
    public final Object invoke() {
        ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment = this.fragment;
        // The fragment fills both of the first two positions and null the third. The value sent is
        // the MyFolderTopNavigation singleton; no dialog is built here.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(valdeVanAndHistoryWithShortcutFragment, valdeVanAndHistoryWithShortcutFragment, null, MyFolderTopNavigation.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
