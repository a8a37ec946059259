package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the house map page in a WebView. It is wired as the detail button of the my-visit
 * induction dialog in SydaTraCustomerListAction.
 */
public final class OpenHouseMapAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public OpenHouseMapAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The induction page carries "myPageTop" as its source together with the HOUSE_MAP
        // feature.
        this.fragment.sendWithOptions(this.fragment, null, new NavigateToWebView(new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "myPageTop"), null, null, null, false, false, 254)));
        return Unit.INSTANCE;
    }
}
