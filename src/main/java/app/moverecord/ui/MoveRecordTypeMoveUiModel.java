/*
 * Display model for a move record. It holds a header flag, total distance, an expiry text, the
 * save button's icon and text color, four move icon slots, a text for the count past that limit,
 * and the list of section models. It is a plain value holder whose equality, hash and text form
 * cover all eleven fields, so two models built from the same values compare equal.
 */
package app.moverecord.ui;

import java.util.List;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * 行程記録の移動を表示するUIModel
 */
public final class MoveRecordTypeMoveUiModel {
    public static final Companion Companion = new Companion();
    /** ヘッダーを表示するか */
    public final boolean showHeader;
    /** 合計距離のテキスト */
    public final UiText totalDistance;
    /** 有効期限のテキスト */
    public final UiText expiredDate;
    /** 保存ボタンのアイコン */
    public final DrawableValue saveIcon;
    /** 保存ボタンの文字色 */
    public final ColorValue saveTextColor;
    /** 1つ目の移動アイコン */
    public final DrawableValue firstMoveIcon;
    /** 2つ目の移動アイコン */
    public final DrawableValue secondMoveIcon;
    /** 3つ目の移動アイコン */
    public final DrawableValue thirdMoveIcon;
    /** 4つ目の移動アイコン */
    public final DrawableValue fourthMoveIcon;
    /** 上限を超えた件数のテキスト */
    public final UiText limitOverCount;
    /** 各区間のUIModel */
    public final List<MoveRecordSectionListUiModel> sectionListUiModels;

    public MoveRecordTypeMoveUiModel(boolean showHeader, UiText totalDistance, UiText expiredDate,
            DrawableValue saveIcon, ColorValue saveTextColor, DrawableValue firstMoveIcon,
            DrawableValue secondMoveIcon, DrawableValue thirdMoveIcon, DrawableValue fourthMoveIcon,
            UiText limitOverCount, List<MoveRecordSectionListUiModel> sectionListUiModels) {
        // Fields keep the references passed in, so later changes to the given section list show
        // through this model.
        this.showHeader = showHeader;
        this.totalDistance = totalDistance;
        this.expiredDate = expiredDate;
        this.saveIcon = saveIcon;
        this.saveTextColor = saveTextColor;
        this.firstMoveIcon = firstMoveIcon;
        this.secondMoveIcon = secondMoveIcon;
        this.thirdMoveIcon = thirdMoveIcon;
        this.fourthMoveIcon = fourthMoveIcon;
        this.limitOverCount = limitOverCount;
        this.sectionListUiModels = sectionListUiModels;
    }

    @Override
    public final int hashCode() {
        // showHeader hashes as 1 or 0. totalDistance, expiredDate, the four icons and
        // limitOverCount may be null and hash as 0. saveIcon, saveTextColor and
        // sectionListUiModels are dereferenced and must be non-null.
        int showHeader = this.showHeader ? 1 : 0;
        int result = (showHeader != 0 ? 1 : showHeader) * 31;
        UiText totalDistance = this.totalDistance;
        result = (result + (totalDistance == null ? 0 : totalDistance.hashCode())) * 31;
        UiText expiredDate = this.expiredDate;
        result = (result + (expiredDate == null ? 0 : expiredDate.hashCode())) * 31;
        result = (saveIcon.hashCode() + result) * 31;
        result = (result + saveTextColor.hashCode()) * 31;
        DrawableValue firstMoveIcon = this.firstMoveIcon;
        result = (result + (firstMoveIcon == null ? 0 : firstMoveIcon.hashCode())) * 31;
        DrawableValue secondMoveIcon = this.secondMoveIcon;
        result = (result + (secondMoveIcon == null ? 0 : secondMoveIcon.hashCode())) * 31;
        DrawableValue thirdMoveIcon = this.thirdMoveIcon;
        result = (result + (thirdMoveIcon == null ? 0 : thirdMoveIcon.hashCode())) * 31;
        DrawableValue fourthMoveIcon = this.fourthMoveIcon;
        result = (result + (fourthMoveIcon == null ? 0 : fourthMoveIcon.hashCode())) * 31;
        UiText limitOverCount = this.limitOverCount;
        result = (result + (limitOverCount != null ? limitOverCount.hashCode() : 0)) * 31;
        // The list hash depends on each section model's hash in order, so reordering the sections
        // changes it.
        return sectionListUiModels.hashCode() + result;
    }

    @Override
    public final String toString() {
        boolean showHeader = this.showHeader;
        UiText totalDistance = this.totalDistance;
        UiText expiredDate = this.expiredDate;
        DrawableValue saveIcon = this.saveIcon;
        ColorValue saveTextColor = this.saveTextColor;
        DrawableValue firstMoveIcon = this.firstMoveIcon;
        DrawableValue secondMoveIcon = this.secondMoveIcon;
        DrawableValue thirdMoveIcon = this.thirdMoveIcon;
        DrawableValue fourthMoveIcon = this.fourthMoveIcon;
        UiText limitOverCount = this.limitOverCount;
        List<MoveRecordSectionListUiModel> sectionListUiModels = this.sectionListUiModels;
        // Names every field; sectionListUiModels prints through the list's own toString, which
        // includes each section model.
        return new StringBuilder().append("MoveRecordTypeMoveUiModel(showHeader=")
                .append(showHeader).append(", totalDistance=").append(totalDistance).append(", expiredDate=")
                .append(expiredDate).append(", saveIcon=").append(saveIcon).append(", saveTextColor=")
                .append(saveTextColor).append(", firstMoveIcon=").append(firstMoveIcon).append(", secondMoveIcon=")
                .append(secondMoveIcon).append(", thirdMoveIcon=").append(thirdMoveIcon)
                .append(", fourthMoveIcon=").append(fourthMoveIcon).append(", limitOverCount=")
                .append(limitOverCount).append(", sectionListUiModels=").append(sectionListUiModels).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoveRecordTypeMoveUiModel)) {
            return false;
        }
        MoveRecordTypeMoveUiModel other = (MoveRecordTypeMoveUiModel) o;
        // The boolean is compared by value; the remaining fields use Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (showHeader != other.showHeader) {
            return false;
        }
        if (!Intrinsics.areEqual(totalDistance, other.totalDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiredDate, other.expiredDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(saveIcon, other.saveIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(saveTextColor, other.saveTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstMoveIcon, other.firstMoveIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondMoveIcon, other.secondMoveIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(thirdMoveIcon, other.thirdMoveIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(fourthMoveIcon, other.fourthMoveIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(limitOverCount, other.limitOverCount)) {
            return false;
        }
        // List equality is element by element and depends on order, using
        // MoveRecordSectionListUiModel.equals for each pair.
        if (!Intrinsics.areEqual(sectionListUiModels, other.sectionListUiModels)) {
            return false;
        }
        return true;
    }

    public static final class Companion {}
}
