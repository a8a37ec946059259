/*
 * Value holder for the prompt item's premium icon flag. Equality and hash depend on that flag
 * alone, so true hashes to 1 and false to 0.
 */
package app.talratec.top;


public final class TalraTecMyStationInductionItemUiModel {
  public final boolean showPremiumIcon;

  public TalraTecMyStationInductionItemUiModel(boolean showPremiumIcon) {
    this.showPremiumIcon = showPremiumIcon;
  }

  @Override
  public final String toString() {
    return ("TalraTecMyStationInductionItemUiModel(showPremiumIcon=" + showPremiumIcon + ")");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TalraTecMyStationInductionItemUiModel)) {
      return false;
    }
    TalraTecMyStationInductionItemUiModel that = ((TalraTecMyStationInductionItemUiModel) other);
    return showPremiumIcon == that.showPremiumIcon;
  }

  @Override
  public final int hashCode() {
    int result = showPremiumIcon ? 1 : 0;
    return result;
  }
}
