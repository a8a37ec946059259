/*
 * Immutable value holding the notice-area state of a multi-link timetable page. equals, hashCode
 * and toString all read every field, so instances with the same values compare equal and hash
 * alike. Only searchTime is required to be non-null; the title, transport message and rail info
 * may be null, and equals and hashCode handle them.
 */
package app.timetable.multilink;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage;

import org.threeten.bp.ZonedDateTime;


public final class MultiLinkTimetableNoticeUiModel {
  /**
   * Shared empty companion, with no members.
   */
  public static final Companion Companion = new Companion();
  public final boolean showNotice;

  public final boolean isExpanded;

  public final String revisionInfoTitle;

  public final TimetableTransportMessage transportMessage;

  public final TimetableRailInfo railInfo;
  public final boolean hasOutOfWarranty;

  public final ZonedDateTime searchTime;

  /**
   * Throws if searchTime is null; every other reference argument is stored as given, null
   * included.
   */
  public MultiLinkTimetableNoticeUiModel(boolean showNotice, boolean isExpanded, String revisionInfoTitle, TimetableTransportMessage timetableTransportMessage, TimetableRailInfo timetableRailInfo, boolean hasOutOfWarranty, ZonedDateTime zonedDateTime) {
    Intrinsics.checkNotNullParameter(zonedDateTime, "searchTime");
    this.showNotice = showNotice;
    this.isExpanded = isExpanded;
    this.revisionInfoTitle = revisionInfoTitle;
    this.transportMessage = timetableTransportMessage;
    this.railInfo = timetableRailInfo;
    this.hasOutOfWarranty = hasOutOfWarranty;
    this.searchTime = zonedDateTime;
  }

  @Override
  public final String toString() {
    boolean showNotice = this.showNotice;
    boolean isExpanded = this.isExpanded;
    String revisionInfoTitle = this.revisionInfoTitle;
    TimetableTransportMessage timetableTransportMessage = this.transportMessage;
    TimetableRailInfo timetableRailInfo = this.railInfo;
    boolean hasOutOfWarranty = this.hasOutOfWarranty;
    ZonedDateTime zonedDateTime = this.searchTime;
    return new StringBuilder().append("MultiLinkTimetableNoticeUiModel(showNotice=").append(showNotice).append(", isExpanded=").append(isExpanded).append(", revisionInfoTitle=").append(revisionInfoTitle).append(", transportMessage=").append(timetableTransportMessage)
        .append(", railInfo=").append(timetableRailInfo).append(", hasOutOfWarranty=").append(hasOutOfWarranty)
        .append(", searchTime=").append(zonedDateTime).append(")").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so this check means an exact class match; a null argument also fails
    // here.
    if (!(obj instanceof MultiLinkTimetableNoticeUiModel)) {
      return false;
    }
    MultiLinkTimetableNoticeUiModel multiLinkTimetableNoticeUiModel = (MultiLinkTimetableNoticeUiModel) obj;
    if (this.showNotice != multiLinkTimetableNoticeUiModel.showNotice) {
      return false;
    }
    if (this.isExpanded != multiLinkTimetableNoticeUiModel.isExpanded) {
      return false;
    }
    // areEqual counts two nulls as equal and otherwise compares with equals.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.revisionInfoTitle, multiLinkTimetableNoticeUiModel.revisionInfoTitle)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transportMessage, multiLinkTimetableNoticeUiModel.transportMessage)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.railInfo, multiLinkTimetableNoticeUiModel.railInfo)) {
      return false;
    }
    if (this.hasOutOfWarranty != multiLinkTimetableNoticeUiModel.hasOutOfWarranty) {
      return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(this.searchTime, multiLinkTimetableNoticeUiModel.searchTime);
  }

  @Override
  public final int hashCode() {
    // Fields fold in declaration order with multiplier 31, booleans count as 1 or 0, and null
    // references count as 0. For example, showNotice true and everything else false or null gives
    // 31, 961, 29791, 923521, 28629151, and finally 887503681 plus the searchTime hash.
    int noticeHash = (this.showNotice ? 1 : 0) * 31;
    int expandedHash = (noticeHash + (this.isExpanded ? 1 : 0)) * 31;
    String revisionInfoTitle = this.revisionInfoTitle;
    int titleHash = (expandedHash + (revisionInfoTitle == null ? 0 : revisionInfoTitle.hashCode())) * 31;
    TimetableTransportMessage timetableTransportMessage = this.transportMessage;
    int hashCode = (titleHash + (timetableTransportMessage == null ? 0 : timetableTransportMessage.hashCode())) * 31;
    TimetableRailInfo timetableRailInfo = this.railInfo;
    int railInfoHash = (hashCode + (timetableRailInfo != null ? timetableRailInfo.hashCode() : 0)) * 31;
    int warrantyHash = this.hasOutOfWarranty ? 1 : 0;
    // searchTime needs no null guard because the constructor rejects null. Overflow wraps
    // silently, which is fine for a hash.
    return this.searchTime.hashCode() + ((railInfoHash + warrantyHash) * 31);
  }

  public static final class Companion {
  }
}
