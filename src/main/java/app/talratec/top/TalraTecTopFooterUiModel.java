/*
 * Footer state that tells the click action whether to open the setting screen or a web view page.
 * It also holds a drawable for the notification setting entry, and it compares by value.
 */
package app.talratec.top;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.page.ShownFeature;
import app.text.DrawableValue;

/**
 * Footer state. When canUseTalraTecSetting is false, inductionPageType must be non-null,
 * or the footer click throws.
 */
public final class TalraTecTopFooterUiModel {
  public static final Companion Companion = new Companion();

  public final boolean canUseTalraTecSetting;

  /**
   * The footer click reads this only when canUseTalraTecSetting is false, so it may be null when
   * that flag is true.
   */
  public final ShownFeature inductionPageType;

  public final DrawableValue notificationSettingLeftIcon;

  public TalraTecTopFooterUiModel(boolean canUseTalraTecSetting,
      ShownFeature inductionPageType, DrawableValue notificationSettingLeftIcon) {
    this.canUseTalraTecSetting = canUseTalraTecSetting;
    this.inductionPageType = inductionPageType;
    this.notificationSettingLeftIcon = notificationSettingLeftIcon;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TalraTecTopFooterUiModel)) {
      return false;
    }
    TalraTecTopFooterUiModel that = ((TalraTecTopFooterUiModel) other);
    if (canUseTalraTecSetting != that.canUseTalraTecSetting) {
      return false;
    }
    // Compared by reference; two nulls count as equal.
    if (inductionPageType != that.inductionPageType) {
      return false;
    }
    if (!Intrinsics.areEqual(notificationSettingLeftIcon, that.notificationSettingLeftIcon)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = (canUseTalraTecSetting ? 1 : 0);
    // Null fields add 0, so with the flag true and both nullable fields null the hash is 961 (1,
    // then 31, then 31*31).
    result = (31 * result + (inductionPageType == null ? 0 : inductionPageType.hashCode()));
    result = (31 * result + (notificationSettingLeftIcon == null ? 0 : notificationSettingLeftIcon.hashCode()));
    return result;
  }

  @Override
  public final String toString() {
    return ("TalraTecTopFooterUiModel(" + "canUseTalraTecSetting=" + canUseTalraTecSetting + ", " + "inductionPageType=" + inductionPageType + ", " + "notificationSettingLeftIcon=" + notificationSettingLeftIcon + ")");
  }

  public static final class Companion {
  }
}
