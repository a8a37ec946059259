package app.talratec.top;

import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation(運行情報一覧 → 検索画面)
 */
public final class ToNodeSearchNavigation extends Lambda implements Function1 {
  public static final ToNodeSearchNavigation INSTANCE = new ToNodeSearchNavigation();

  public ToNodeSearchNavigation() {
    super(1);
  }

  @Override
  public final Object invoke(Object value) {
    TransportationDirections.Companion receiver = ((TransportationDirections.Companion) value);
    Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
    // Opens the node search top with the default node search type. The other input fields keep
    // their defaults (list layout, no input).
    return receiver.nodeSearchTopAction(new NodeSearchTopInputArg(PoiSearchType.DefaultNodeSearch.INSTANCE, PoiSearchResultLayoutMode.LIST, null));
  }
}
