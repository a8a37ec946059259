/*
 * Zero-argument callback that asks the stored ValdeVanAndHistoryWithShortcutFragment to send a
 * HomeAndOfficeEditNavigationAction for the stored MyPlaceType. Each run builds a new action
 * object from the same place type.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.lanrazo.MyPlaceType;

public final class ShortcutNavigateAction extends Lambda implements Function0 {
    public final ValdeVanAndHistoryWithShortcutFragment fragment;
    public final MyPlaceType shortcutDelegate;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ValdeVanAndHistoryWithShortcutFragment fragment = this.fragment;
        // The fragment serves as both receiver and sender of the value; ReturnNavigateAction uses
        // the same call shape with a different action.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new HomeAndOfficeEditNavigationAction(this.shortcutDelegate), 1, null);
        return Unit.INSTANCE;
    }

    public ShortcutNavigateAction(ValdeVanAndHistoryWithShortcutFragment fragment, MyPlaceType shortcutDelegate) {
        super(0);
        this.fragment = fragment;
        this.shortcutDelegate = shortcutDelegate;
    }
}
