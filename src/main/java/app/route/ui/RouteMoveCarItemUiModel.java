/*
 * Carries the display values for one car move section of a route, plus an ActionSource that holds
 * the section index, taxi fare and divisor selection behind the row. Both classes are value
 * objects: equals, hashCode and toString cover every field in declaration order. Nullable texts
 * count as 0 in hashCode. lineColor, moveIconDrawable and actionSource are dereferenced there
 * directly, so they must be non-null.
 */
package app.route.ui;

import app.route2.TaxiFare;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveCarItemUiModel {

    public static final Companion Companion = new Companion();

    public final UiText timeMinute;
    public final ColorValue lineColor;
    public final UiText moveOverView;
    public final DrawableValue moveIconDrawable;
    public final UiText carRegulationTypeText;
    public final UiText highwayFareText;
    public final UiText taxiFarePerPersonText;
    public final UiText taxiFarePerPersonPrice;
    public final boolean showCallTaxi;
    public final ActionSource actionSource;

    /**
     * Groups the raw values behind a row action rather than display text. taxiFare and
     * taxiFareDivisorSelection may be null, which equals and hashCode handle, while sectionIndex
     * is a primitive compared directly.
     */
    public static final class ActionSource {
        public final int sectionIndex;
        public final TaxiFare taxiFare;
        public final TaxiFareDivisorSelection taxiFareDivisorSelection;

        public ActionSource(int sectionIndex, TaxiFare taxiFare, TaxiFareDivisorSelection taxiFareDivisorSelection) {
            this.sectionIndex = sectionIndex;
            this.taxiFare = taxiFare;
            this.taxiFareDivisorSelection = taxiFareDivisorSelection;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ActionSource)) return false;
            ActionSource actionSource = (ActionSource) obj;
            // Comparing the int first skips both object comparisons whenever the indices differ.
            if (this.sectionIndex != actionSource.sectionIndex) return false;
            if (!Intrinsics.areEqual(this.taxiFare, actionSource.taxiFare)) return false;
            return Intrinsics.areEqual(this.taxiFareDivisorSelection, actionSource.taxiFareDivisorSelection);
        }

        public int hashCode() {
            // Uses a 31-based chain. For sectionIndex 2 with both references null the result is
            // (2*31+0)*31+0 = 1922, and a null reference contributes 0 instead of throwing.
            int indexHash = Integer.hashCode(this.sectionIndex) * 31;
            TaxiFare taxiFare = this.taxiFare;
            int hashCode = (indexHash + (taxiFare == null ? 0 : taxiFare.hashCode())) * 31;
            TaxiFareDivisorSelection taxiFareDivisorSelection = this.taxiFareDivisorSelection;
            return hashCode + (taxiFareDivisorSelection != null ? taxiFareDivisorSelection.hashCode() : 0);
        }

        public String toString() {
            int sectionIndex = this.sectionIndex;
            TaxiFare taxiFare = this.taxiFare;
            TaxiFareDivisorSelection taxiFareDivisorSelection = this.taxiFareDivisorSelection;
            StringBuilder sb = new StringBuilder();
            sb.append("ActionSource(sectionIndex=");
            sb.append(sectionIndex);
            sb.append(", taxiFare=");
            sb.append(taxiFare);
            sb.append(", taxiFareDivisorSelection=");
            sb.append(taxiFareDivisorSelection);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Stores each argument as given with no checks, so the nullness rules come only from how
     * hashCode treats each field.
     */
    public RouteMoveCarItemUiModel(UiText timeMinute, ColorValue lineColor, UiText moveOverView, DrawableValue moveIconDrawable, UiText carRegulationTypeText, UiText highwayFareText, UiText taxiFarePerPersonText, UiText taxiFarePerPersonPrice, boolean showCallTaxi, ActionSource actionSource) {
        this.timeMinute = timeMinute;
        this.lineColor = lineColor;
        this.moveOverView = moveOverView;
        this.moveIconDrawable = moveIconDrawable;
        this.carRegulationTypeText = carRegulationTypeText;
        this.highwayFareText = highwayFareText;
        this.taxiFarePerPersonText = taxiFarePerPersonText;
        this.taxiFarePerPersonPrice = taxiFarePerPersonPrice;
        this.showCallTaxi = showCallTaxi;
        this.actionSource = actionSource;
    }

    /**
     * Each step adds one field's hash and multiplies by 31, in declaration order, so models that
     * are equal under equals give equal hashes. Fields that may be null add 0 when null, and
     * showCallTaxi adds 1 or 0.
     */
    public int hashCode() {
        UiText timeMinute = this.timeMinute;
        int hashCode = (timeMinute == null ? 0 : timeMinute.hashCode()) * 31;
        int lineColorHash = (hashCode + this.lineColor.hashCode()) * 31;
        UiText uiText = this.moveOverView;
        int moveOverViewHash = (lineColorHash + (uiText == null ? 0 : uiText.hashCode())) * 31;
        int moveIconHash = this.moveIconDrawable.hashCode();
        UiText carRegulationTypeText = this.carRegulationTypeText;
        // moveIconHash is added to the running total and multiplied by 31 here, before the
        // carRegulationTypeText term. This keeps the same one-field-per-step shape as the other
        // lines.
        int carRegulationHash = (((moveOverViewHash + moveIconHash) * 31) + (carRegulationTypeText == null ? 0 : carRegulationTypeText.hashCode())) * 31;
        UiText highwayFareText = this.highwayFareText;
        int highwayFareHash = (carRegulationHash + (highwayFareText == null ? 0 : highwayFareText.hashCode())) * 31;
        UiText taxiFarePerPersonText = this.taxiFarePerPersonText;
        int perPersonTextHash = (highwayFareHash + (taxiFarePerPersonText == null ? 0 : taxiFarePerPersonText.hashCode())) * 31;
        UiText taxiFarePerPersonPrice = this.taxiFarePerPersonPrice;
        int perPersonPriceHash = (perPersonTextHash + (taxiFarePerPersonPrice != null ? taxiFarePerPersonPrice.hashCode() : 0)) * 31;
        // actionSource is the last term and is not multiplied afterwards. If every earlier term
        // were 0, the result would be actionSource.hashCode() alone.
        int showCallTaxiHash = (perPersonPriceHash + (this.showCallTaxi ? 1 : 0)) * 31;
        return this.actionSource.hashCode() + showCallTaxiHash;
    }

    public String toString() {
        UiText timeMinute = this.timeMinute;
        ColorValue colorValue = this.lineColor;
        UiText moveOverView = this.moveOverView;
        DrawableValue drawableValue = this.moveIconDrawable;
        UiText carRegulationTypeText = this.carRegulationTypeText;
        UiText highwayFareText = this.highwayFareText;
        UiText taxiFarePerPersonText = this.taxiFarePerPersonText;
        UiText taxiFarePerPersonPrice = this.taxiFarePerPersonPrice;
        boolean showCallTaxi = this.showCallTaxi;
        ActionSource actionSource = this.actionSource;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteMoveCarItemUiModel(timeMinute=");
        sb.append(timeMinute);
        sb.append(", lineColor=");
        sb.append(colorValue);
        sb.append(", moveOverView=");
        sb.append(moveOverView);
        sb.append(", moveIconDrawable=");
        sb.append(drawableValue);
        sb.append(", carRegulationTypeText=");
        // Chained appends write the same label-and-value pairs as the single appends around them,
        // still in declaration order.
        sb.append(carRegulationTypeText).append(", highwayFareText=").append(highwayFareText).append(", taxiFarePerPersonText=");
        sb.append(taxiFarePerPersonText).append(", taxiFarePerPersonPrice=").append(taxiFarePerPersonPrice).append(", showCallTaxi=");
        sb.append(showCallTaxi);
        sb.append(", actionSource=");
        sb.append(actionSource);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares fields in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, so two models that both lack highwayFareText
     * can still be equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RouteMoveCarItemUiModel)) return false;
        RouteMoveCarItemUiModel routeMoveCarItemUiModel = (RouteMoveCarItemUiModel) obj;
        if (!Intrinsics.areEqual(this.timeMinute, routeMoveCarItemUiModel.timeMinute)) return false;
        if (!Intrinsics.areEqual(this.lineColor, routeMoveCarItemUiModel.lineColor)) return false;
        if (!Intrinsics.areEqual(this.moveOverView, routeMoveCarItemUiModel.moveOverView)) return false;
        if (!Intrinsics.areEqual(this.moveIconDrawable, routeMoveCarItemUiModel.moveIconDrawable)) return false;
        if (!Intrinsics.areEqual(this.carRegulationTypeText, routeMoveCarItemUiModel.carRegulationTypeText)) return false;
        if (!Intrinsics.areEqual(this.highwayFareText, routeMoveCarItemUiModel.highwayFareText)) return false;
        if (!Intrinsics.areEqual(this.taxiFarePerPersonText, routeMoveCarItemUiModel.taxiFarePerPersonText)) return false;
        if (!Intrinsics.areEqual(this.taxiFarePerPersonPrice, routeMoveCarItemUiModel.taxiFarePerPersonPrice)) return false;
        // showCallTaxi is a primitive, so it is compared with != rather than areEqual.
        if (this.showCallTaxi != routeMoveCarItemUiModel.showCallTaxi) return false;
        return Intrinsics.areEqual(this.actionSource, routeMoveCarItemUiModel.actionSource);
    }

    /**
     * Has no members; the static Companion field above holds the one shared instance.
     */
    public static final class Companion {
    }
}
