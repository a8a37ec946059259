/*
 * A one-argument function object that ignores its argument and returns a WebView direction; the
 * fragment is held only so the title string can be looked up each time invoke runs.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import app.navigation.page.Page;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

/**
 * Builds the WebView direction for the settings event: the AccountTop page, titled with the account
 * label string.
 */
public final class AccountLabelNavigateAction extends Lambda implements Function1 {
    public final MyPageTopFragment fragment;

    public AccountLabelNavigateAction(MyPageTopFragment myPageTopFragment) {
        super(1);
        this.fragment = myPageTopFragment;
    }

    @Override
    public Object invoke(Object receiver) {
        // getString is called inside invoke, not in the constructor, so the fragment must still be
        // attached to a context when the sender runs this factory, or Android's getString throws.
        return NavigationDirections.Companion.createWebView(new WebViewInputArg.PageInputArg(Page.AccountTop.INSTANCE, this.fragment.getString(R.string.account_to_label), null, null, false, false, 250), true);
    }
}
