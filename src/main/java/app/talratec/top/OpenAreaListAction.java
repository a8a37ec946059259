/*
 * Click callback that sends the area list navigation through the fragment's value sender, using
 * the helper's default options, then returns Unit.
 */
package app.talratec.top;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 運行情報エリア一覧画面を開く
 */
public final class OpenAreaListAction extends Lambda implements Function0 {
  public final TalraTecTopFragment fragment;

  public OpenAreaListAction(TalraTecTopFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, ToTalraTecAreaListNavigation.INSTANCE, 1, null);
    return Unit.INSTANCE;
  }
}
