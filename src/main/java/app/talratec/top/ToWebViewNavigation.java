package app.talratec.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import transportation.TransportationDirectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation(運行情報一覧 → WebView画面)
 */
public final class ToWebViewNavigation extends Lambda implements Function1 {
  public final WebViewInputArg webViewInputArg;

  /**
   * Holds the page or service argument, so each navigation needs its own instance. The argument is
   * not checked for null here.
   */
  public ToWebViewNavigation(WebViewInputArg webViewInputArg) {
    super(1);
    this.webViewInputArg = webViewInputArg;
  }

  @Override
  public final Object invoke(Object value) {
    TransportationDirections.Companion receiver = ((TransportationDirections.Companion) value);
    Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
    return TransportationDirectionsKt.toWebView(receiver, webViewInputArg);
  }
}
