/*
 * Immutable state object for the my-station section, built from an availability flag, the link
 * list and a load status. equals, hashCode and toString cover only those three inputs. isEmpty is
 * left out because it is derived from links.
 */
package talratec;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listitem.StatusViewModel;

import java.util.List;

/**
 * State of the my-station section of the train service info top: whether the member may use it,
 * the lines of the registered stations, and their loading status. isEmpty follows the list.
 */
public final class MyStationTalraTecUiModel {
  public final boolean isAvailable;

  public final List<TalraTec.MultipleLink> links;

  public final StatusViewModel.Status status;

  public final boolean isEmpty;

  public MyStationTalraTecUiModel(boolean isAvailable, List<TalraTec.MultipleLink> links,
      StatusViewModel.Status status) {
    Intrinsics.checkNotNullParameter(links, "links");
    Intrinsics.checkNotNullParameter(status, "status");
    this.isAvailable = isAvailable;
    this.links = links;
    this.status = status;
    // Read once from the list's size here. If the same list is later changed through another
    // reference, this flag keeps its construction-time value.
    this.isEmpty = links.isEmpty();
  }

  @Override
  public final String toString() {
    return "MyStationTalraTecUiModel(isAvailable=" + isAvailable + ", links=" + links + ", status=" + status + ")";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MyStationTalraTecUiModel)) {
      return false;
    }
    MyStationTalraTecUiModel that = (MyStationTalraTecUiModel) other;
    return isAvailable == that.isAvailable && Intrinsics.areEqual(links, that.links)
        && Intrinsics.areEqual(status, that.status);
  }

  @Override
  public final int hashCode() {
    // This is the data-class style hash. With isAvailable true the seed is 31, and the result is
    // (31 + links hash) * 31 + status hash. With false the seed is 0, so equal models always hash
    // equally.
    int result = (isAvailable ? 1 : 0) * 31;
    result = (result + links.hashCode()) * 31;
    return result + status.hashCode();
  }
}
