/*
 * Value holder for one year group of selectable move record dates: the year header text and the
 * date item models listed under it, with equals, hashCode and toString over both.
 */
package app.moverecord.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;

public final class SelectMoveRecordDateHeaderUiModel {
    public static final Companion Companion = new Companion();
    public final UiText yearHeader;
    public final List<SelectMoveRecordDateItemUiModel> dateUiModelList;

    /**
     * The list reference is stored as given, so later changes by whoever holds that list show up
     * here and in equals.
     */
    public SelectMoveRecordDateHeaderUiModel(UiText yearHeader, List<SelectMoveRecordDateItemUiModel> list) {
        this.yearHeader = yearHeader;
        this.dateUiModelList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMoveRecordDateHeaderUiModel)) {
            return false;
        }
        SelectMoveRecordDateHeaderUiModel other = (SelectMoveRecordDateHeaderUiModel) obj;
        if (!Intrinsics.areEqual(this.yearHeader, other.yearHeader)) {
            return false;
        }
        // List equality goes element by element in order, so headers with the same items in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.dateUiModelList, other.dateUiModelList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both fields; for example, a header hash of 3 and a list hash of 4
        // give 3*31+4 = 97.
        int hashCode = this.yearHeader.hashCode() * 31;
        return this.dateUiModelList.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        UiText yearHeader = this.yearHeader;
        List list = this.dateUiModelList;
        return "SelectMoveRecordDateHeaderUiModel(yearHeader=" + yearHeader + ", dateUiModelList=" + list + ")";
    }

    public static final class Companion {
    }
}
