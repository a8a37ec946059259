/*
 * State of the nearby-lines section: the linked service entries, their loading status and whether
 * condition text is shown, compared by value.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listitem.StatusViewModel;

import java.util.List;

public final class TalraTecTopAroundUiModel {
  public static final Companion Companion = new Companion();

  /**
   * hashCode calls hashCode on this list and on loadingStatus, so both must be non-null before
   * hashing; equals handles nulls through areEqual.
   */
  public final List<TalraTec.MultipleLink> aroundList;

  public final StatusViewModel.Status loadingStatus;

  public final boolean showCondition;

  public TalraTecTopAroundUiModel(List<TalraTec.MultipleLink> aroundList,
      StatusViewModel.Status loadingStatus, boolean showCondition) {
    this.aroundList = aroundList;
    this.loadingStatus = loadingStatus;
    this.showCondition = showCondition;
  }

  @Override
  public final String toString() {
    return ("TalraTecTopAroundUiModel(" + "aroundList=" + aroundList + ", " + "loadingStatus=" + loadingStatus + ", " + "showCondition=" + showCondition + ")");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TalraTecTopAroundUiModel)) {
      return false;
    }
    TalraTecTopAroundUiModel that = ((TalraTecTopAroundUiModel) other);
    if (!Intrinsics.areEqual(aroundList, that.aroundList)) {
      return false;
    }
    if (!Intrinsics.areEqual(loadingStatus, that.loadingStatus)) {
      return false;
    }
    if (showCondition != that.showCondition) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field is folded with the 31 multiplier; for example, list hash L, status hash S and
    // true give (L*31+S)*31+1.
    int result = (aroundList.hashCode() * 31);
    result = ((31 * (result + (loadingStatus.hashCode()))));
    result = (result + (showCondition ? 1 : 0));
    return result;
  }

  public static final class Companion {
  }
}
