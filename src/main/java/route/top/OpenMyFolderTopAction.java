/*
 * Passes the fragment as both the sender and the fragment argument. ToMyFolderTopNavAction builds
 * the directions and a fresh input argument when the helper invokes it, and the other parameters
 * are left to the helper.
 */
package route.top;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * マイフォルダトップ画面へ遷移するクラス
 */
public final class OpenMyFolderTopAction extends Lambda implements Function0 {

    public final TotalNaviTopFragment fragment;

    public OpenMyFolderTopAction(TotalNaviTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, ToMyFolderTopNavAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
