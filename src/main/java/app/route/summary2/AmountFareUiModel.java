/*
 * Holds the fare text, its text style and the fare label for one fare display. Equality and
 * hashing cover all three fields, and either text may be null.
 */
package app.route.summary2;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;

/**
 * 経路サマリの料金表示部分: 料金テキスト、その文字スタイル、料金の種別ラベル（定期・フリーパス）.
 */
public final class AmountFareUiModel {
    public final UiText fareText;
    public final int fareTextAppearance;
    public final UiText fareLabelText;

    public AmountFareUiModel(UiText fareText, int fareTextAppearance, UiText fareLabelText) {
        this.fareText = fareText;
        this.fareTextAppearance = fareTextAppearance;
        this.fareLabelText = fareLabelText;
    }

    @Override
    public final int hashCode() {
        // Example: a null fareText, appearance 5 and a null label give (0*31+5)*31+0 = 155.
        int result = (fareText == null ? 0 : fareText.hashCode()) * 31;
        result = (result + Integer.hashCode(fareTextAppearance)) * 31;
        return result + (fareLabelText == null ? 0 : fareLabelText.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("AmountFareUiModel(fareText=").append(fareText)
                .append(", fareTextAppearance=").append(fareTextAppearance)
                .append(", fareLabelText=").append(fareLabelText).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof AmountFareUiModel)) {
            return false;
        }
        AmountFareUiModel other = (AmountFareUiModel) o;
        // Two null texts count as equal here, in step with hashCode mapping null to 0.
        if (!Intrinsics.areEqual(fareText, other.fareText)) {
            return false;
        }
        if (fareTextAppearance != other.fareTextAppearance) {
            return false;
        }
        return Intrinsics.areEqual(fareLabelText, other.fareLabelText);
    }
}
