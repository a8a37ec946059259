/*
 * Singleton navigation lambda: given the TransportationDirections companion as receiver, it
 * returns directions for the area list action id with no arguments.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation(運行情報一覧 → 運行情報エリア一覧)
 */
public final class ToTalraTecAreaListNavigation extends Lambda implements Function1 {
  public static final ToTalraTecAreaListNavigation INSTANCE = new ToTalraTecAreaListNavigation();

  public ToTalraTecAreaListNavigation() {
    super(1);
  }

  @Override
  public final Object invoke(Object value) {
    TransportationDirections.Companion receiver = ((TransportationDirections.Companion) value);
    // The receiver is only checked for null; the returned directions do not use it.
    Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
    return new ActionOnlyNavDirections(R.id.to_talraTecAreaList);
  }
}
