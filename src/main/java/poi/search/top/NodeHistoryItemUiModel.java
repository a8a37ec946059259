/*
 * An immutable value holding what one node history row displays: an icon resource, whether to show
 * a pin, the node name and an optional address text. equals and hashCode use all four fields, so
 * two models with the same values compare equal and hash alike. nodeName must not be null, while
 * addressText may be null.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;

public final class NodeHistoryItemUiModel {

    public static final Companion Companion = new Companion();

    public final int nodeIconRes;
    public final boolean showPin;
    public final String nodeName;
    public final UiText addressText;

    public NodeHistoryItemUiModel(int nodeIconRes, boolean showPin, String nodeName, UiText addressText) {
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        this.nodeIconRes = nodeIconRes;
        this.showPin = showPin;
        this.nodeName = nodeName;
        this.addressText = addressText;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the multiplier 31; for example nodeIconRes 2 with showPin true
        // gives (2*31 + 1)*31 = 1953 before the name is added.
        int i = Integer.hashCode(this.nodeIconRes) * 31;
        int z = this.showPin ? 1 : 0;
        // This adds 1 for true and 0 for false.
        int pinHash = (i + (z != 0 ? 1 : z)) * 31;
        int l = (pinHash + this.nodeName.hashCode()) * 31;
        UiText addressText = this.addressText;
        // A null addressText adds 0, matching equals, where two null address texts count as equal.
        return l + (addressText == null ? 0 : addressText.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeHistoryItemUiModel)) {
            return false;
        }
        NodeHistoryItemUiModel nodeHistoryItemUiModel = (NodeHistoryItemUiModel) other;
        if (this.nodeIconRes != nodeHistoryItemUiModel.nodeIconRes) {
            return false;
        }
        if (this.showPin != nodeHistoryItemUiModel.showPin) {
            return false;
        }
        // areEqual accepts nulls on either side, so this comparison cannot throw.
        if (!Intrinsics.areEqual(this.nodeName, nodeHistoryItemUiModel.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressText, nodeHistoryItemUiModel.addressText)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "NodeHistoryItemUiModel(nodeIconRes=" + this.nodeIconRes + ", showPin=" + this.showPin + ", nodeName=" + this.nodeName + ", addressText=" + this.addressText + ")";
    }

    public static final class Companion {}

}
