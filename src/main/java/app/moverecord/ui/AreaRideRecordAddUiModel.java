/*
 * An immutable value holding three UiText labels: one for choosing a date, one for the start node
 * and one for the end node. Equality, hashing and the string form each cover the three fields in
 * the order date, start node, end node.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;
import app.text.UiText;

public final class AreaRideRecordAddUiModel {
    public static final Companion Companion = new Companion();
    public final UiText selectDate;
    public final UiText selectEndNode;
    public final UiText selectStartNode;

    @Override
    public final int hashCode() {
        // Combines as (date * 31 + start) * 31 + end, so hashes 1, 2 and 3 give (31 + 2) * 31 + 3
        // = 1026. Each field's hashCode is called directly, so all three must be non-null here.
        return this.selectEndNode.hashCode() + ((this.selectStartNode.hashCode() + (this.selectDate.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        UiText uiText = this.selectDate;
        UiText uiText2 = this.selectStartNode;
        UiText uiText3 = this.selectEndNode;
        StringBuilder sb = new StringBuilder();
        sb.append("AreaRideRecordAddUiModel(selectDate=");
        sb.append(uiText);
        sb.append(", selectStartNode=");
        sb.append(uiText2);
        sb.append(", selectEndNode=");
        sb.append(uiText3);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaRideRecordAddUiModel)) {
            return false;
        }
        AreaRideRecordAddUiModel areaRideRecordAddUiModel = (AreaRideRecordAddUiModel) obj;
        // Fields are compared one by one, and the first unequal pair returns false. areEqual also
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.selectDate, areaRideRecordAddUiModel.selectDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectStartNode, areaRideRecordAddUiModel.selectStartNode)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectEndNode, areaRideRecordAddUiModel.selectEndNode);
    }

    public AreaRideRecordAddUiModel(UiText uiText, UiText uiText2, UiText uiText3) {
        this.selectDate = uiText;
        this.selectStartNode = uiText2;
        this.selectEndNode = uiText3;
    }

}
