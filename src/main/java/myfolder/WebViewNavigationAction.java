package myfolder;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class WebViewNavigationAction extends Lambda implements Function1 {
    public final MyFolderTopViewModel.MyFolderTopEvent input;

    @Override 
    public final Object invoke(Object obj) {
        ((MyFolderDirections.Companion) obj).getClass();
        WebViewInputArg webViewInputArg = ((MyFolderTopViewModel.MyFolderTopEvent.ShowInduction) this.input).getInput();
        Intrinsics.checkNotNullParameter(webViewInputArg, "input");
        // The second argument to createWebView is passed as true and is the same for every
        // induction event.
        return NavigationDirections.Companion.createWebView(webViewInputArg, true);
    }

    public WebViewNavigationAction(MyFolderTopViewModel.MyFolderTopEvent myFolderTopEvent) {
        super(1);
        this.input = myFolderTopEvent;
    }
}
