/*
 * Singleton navigation lambda that, given the TransportationDirections companion, returns
 * argument-free directions for the setting action id; OnFooterClickAction sends it when the
 * setting is available.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation(運行情報一覧 → 運行情報設定画面)
 */
public final class ToTalraTecSettingNavigation extends Lambda implements Function1 {
  /**
   * Stateless, so this one shared instance serves every send.
   */
  public static final ToTalraTecSettingNavigation INSTANCE = new ToTalraTecSettingNavigation();

  public ToTalraTecSettingNavigation() {
    super(1);
  }

  @Override
  public final Object invoke(Object value) {
    TransportationDirections.Companion receiver = ((TransportationDirections.Companion) value);
    Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
    return new ActionOnlyNavDirections(R.id.to_talraTecSetting);
  }
}
