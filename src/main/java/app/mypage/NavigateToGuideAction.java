/*
 * Navigation lambda that builds directions to the web view showing the user guide page, titled
 * with the fragment's guide string.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToGuideAction extends Lambda<Object> implements Function1<NavigationActions.Companion, Object> {
    public final MyPageTopFragment fragment;

    public NavigateToGuideAction(MyPageTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(NavigationActions.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // getString runs when the lambda is invoked, not when it is built, so the fragment must
        // still be attached to a context at navigation time.
        return NavigationActions.Companion.toWebView(new WebViewInputArg.PageInputArg(Page.UserGuide.INSTANCE, this.fragment.getString(R.string.guide), null, null, false, false, 250));
    }
}
