/*
 * Footer click callback that opens the setting screen when the state allows it, and otherwise
 * opens a web view page built from the state's induction page type.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.Unit;

/**
 * フッタークリック時に対応する画面を開く
 */
public final class OnFooterClickAction extends Lambda implements Function0 {
  public final TalraTecTopFooterUiModel state;

  public final TalraTecTopFragment fragment;

  public OnFooterClickAction(TalraTecTopFooterUiModel state,
      TalraTecTopFragment fragment) {
    super(0);
    this.state = state;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    if (state.canUseTalraTecSetting) {
      fragment.sendWithOptions(fragment, null, ToTalraTecSettingNavigation.INSTANCE);
    } else {
      ShownFeature inductionPageType = state.inductionPageType;
      // On this path a missing page type throws IllegalArgumentException instead of navigating.
      if (inductionPageType == null) {
        String message = "Required value was null.".toString();
        throw new IllegalArgumentException(message);
      }
      // The page carries only the induction type with no extra value; the other arguments are left
      // null or false.
      WebViewInputArg.PageInputArg webViewInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(inductionPageType, null), null, null, null, false, false, 254);
      fragment.sendWithOptions(fragment, null, new ToWebViewNavigation(webViewInputArg));
    }
    return Unit.INSTANCE;
  }
}
