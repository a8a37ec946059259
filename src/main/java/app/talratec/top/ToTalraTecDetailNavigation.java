/*
 * Navigation lambda that holds a search-link argument; invoking it with the
 * TransportationDirections companion returns the detail action carrying that argument.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation(運行情報一覧 → 運行情報詳細)
 */
public final class ToTalraTecDetailNavigation extends Lambda implements Function1 {
  public final TalraTecDetailInputArg.SearchLink input;

  public ToTalraTecDetailNavigation(TalraTecDetailInputArg.SearchLink input) {
    super(1);
    this.input = input;
  }

  @Override
  public final Object invoke(Object value) {
    TransportationDirections.Companion receiver = ((TransportationDirections.Companion) value);
    Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
    TalraTecDetailInputArg.SearchLink input = this.input;
    // The stored argument is checked at invoke time, not construction, so a null input throws
    // NullPointerException only when navigation runs.
    Intrinsics.checkNotNullParameter(input, "input");
    return new TransportationDirections.ToTalraTecDetailAction(input);
  }
}
