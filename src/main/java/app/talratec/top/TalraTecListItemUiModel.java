/*
 * Row model for one train service entry. Factory.create turns a TalraTec into an icon, an icon
 * color, a text color, the condition text and an update label. The class compares by value over
 * all six fields.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import app.core.EnumHelpers;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * UiModel of 運行情報リストの項目
 */
public final class TalraTecListItemUiModel {
  /**
   * Named Companion but holds a Factory; callers reach create through this static field.
   */
  public static final Factory Companion = new Factory();

  public final int iconRes;

  public final int iconColorRes;

  public final String lineName;

  /**
   * The constructor checks every reference field except this one.
   */
  public final UiText condition;

  public final int conditionTextColorRes;

  public final String announcedDate;

  public TalraTecListItemUiModel(int iconRes, int iconColorRes, String lineName,
      UiText condition, int conditionTextColorRes, String announcedDate) {
    Intrinsics.checkNotNullParameter(lineName, "lineName");
    Intrinsics.checkNotNullParameter(announcedDate, "announcedDate");
    this.iconRes = iconRes;
    this.iconColorRes = iconColorRes;
    this.lineName = lineName;
    this.condition = condition;
    this.conditionTextColorRes = conditionTextColorRes;
    this.announcedDate = announcedDate;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with the 31 multiplier; equals reads the same six
    // fields, so equal models hash alike.
    int result = (Integer.hashCode(iconRes) * 31);
    result = ((result + Integer.hashCode(iconColorRes)) * 31);
    result = ((result + lineName.hashCode()) * 31);
    result = (EnumHelpers.combineHash(condition, result, 31));
    result = ((result + Integer.hashCode(conditionTextColorRes)) * 31);
    result = (announcedDate.hashCode() + result);
    return result;
  }

  @Override
  public final String toString() {
    return ("TalraTecListItemUiModel(" + "iconRes=" + iconRes + ", " + "iconColorRes=" + iconColorRes + ", " + "lineName=" + lineName + ", " + "condition=" + condition + ", " + "conditionTextColorRes=" + conditionTextColorRes + ", " + "announcedDate=" + announcedDate + ")");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TalraTecListItemUiModel)) {
      return false;
    }
    TalraTecListItemUiModel that = ((TalraTecListItemUiModel) other);
    if (iconRes != (that.iconRes)) {
      return false;
    }
    if (iconColorRes != (that.iconColorRes)) {
      return false;
    }
    if (!Intrinsics.areEqual(lineName, that.lineName)) {
      return false;
    }
    if (!Intrinsics.areEqual(condition, that.condition)) {
      return false;
    }
    if (conditionTextColorRes != (that.conditionTextColorRes)) {
      return false;
    }
    if (!Intrinsics.areEqual(announcedDate, that.announcedDate)) {
      return false;
    }
    return true;
  }

  public static final class Factory {
    public final TalraTecListItemUiModel create(TalraTec talraTec,
        boolean showCondition) {
      Intrinsics.checkNotNullParameter(talraTec, "talraTec");
      Triple<Integer, Integer, Integer> triple;
      // Switches on the enum ordinal, so reordering the condition type constants changes which
      // icon each one gets; an ordinal above 2 throws NoWhenBranchMatchedException.
      switch (talraTec.getConditionType().ordinal()) {
        case 0: {
          // The Triple holds icon, icon color and text color. For example, ordinal 1 gives a
          // yellow triangle with red text, and ordinal 2 gives a green circle with the surface
          // text color.
          triple = new Triple<>(R.drawable.ic_cross, R.color.red, R.color.red);
          break;
        }
        case 1: {
          triple = new Triple<>(R.drawable.ic_exclamation_mark_triangle, R.color.yellow, R.color.red);
          break;
        }
        case 2: {
          triple = new Triple<>(R.drawable.ic_circle, R.color.green, R.color.color_on_surface);
          break;
        }
        default: {
          throw new NoWhenBranchMatchedException();
        }
      }
      int iconRes = triple.getFirst();
      int iconColorRes = triple.getSecond();
      int textColorRes = triple.getThird();
      // With showCondition false, the raw condition is replaced by a fixed string resource.
      // announcedDate is the formatted announced time plus the update suffix, so it is never
      // empty.
      return new TalraTecListItemUiModel(iconRes, iconColorRes, talraTec.getLineName(), showCondition ? UiText.Companion.raw(talraTec.getCondition()) : new UiText.Resource(R.string.transportation_train_service_info_exist_message), textColorRes, ((CommonUtils.formatZonedDateTime(talraTec.getAnnounced(), DateFormatPattern.Md_slash_HHmm_colon)) + " 更新"));
    }
  }
}
