/*
 * Click action that opens a web view. It hands the shared WebViewNavigation to the fragment's
 * value-send helper, and that function builds web view directions for an About page.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender.FragmentValueSendHelper;

public final class OpenWebViewAction extends Lambda implements Function0 {

    public final TalraTecSettingFragment fragment;

    public OpenWebViewAction(TalraTecSettingFragment talraTecSettingFragment) {
        super(0);
        this.fragment = talraTecSettingFragment;
    }

    @Override
    public final Object invoke() {
        // No per-click state is captured; only the fragment is needed.
        FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, WebViewNavigation.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
