package app.route.ui;

import app.route2.TaxiFare;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable row model for a car move section. Two instances are equal only when all ten fields
 * match, including the taxi action data.
 */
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
    /**
     * Compared and hashed as a plain boolean, contributing 1 or 0 to the hash.
     */
    public final boolean showCallTaxi;
    public final ActionSource actionSource;

    /**
     * Data carried from the row to the taxi actions: the section's index plus its fare and divisor
     * selection. Both of the latter may be null and hash as 0.
     */
    public static final class ActionSource {
        public final int sectionIndex;
        public final TaxiFare taxiFare;
        public final TaxiFareDivisorSelection taxiFareDivisorSelection;

        public ActionSource(int i10, TaxiFare taxiFare, TaxiFareDivisorSelection taxiFareDivisorSelection) {
            this.sectionIndex = i10;
            this.taxiFare = taxiFare;
            this.taxiFareDivisorSelection = taxiFareDivisorSelection;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ActionSource)) return false;
            ActionSource actionSource = (ActionSource) obj;
            // sectionIndex is a primitive, so it is compared directly before the nullable fields.
            if (this.sectionIndex != actionSource.sectionIndex) return false;
            if (!Intrinsics.areEqual(this.taxiFare, actionSource.taxiFare)) return false;
            return Intrinsics.areEqual(this.taxiFareDivisorSelection, actionSource.taxiFareDivisorSelection);
        }

        public int hashCode() {
            int m9 = Integer.hashCode(this.sectionIndex) * 31;
            TaxiFare taxiFare = this.taxiFare;
            int hashCode = (m9 + (taxiFare == null ? 0 : taxiFare.hashCode())) * 31;
            TaxiFareDivisorSelection taxiFareDivisorSelection = this.taxiFareDivisorSelection;
            return hashCode + (taxiFareDivisorSelection != null ? taxiFareDivisorSelection.hashCode() : 0);
        }

        public String toString() {
            int i10 = this.sectionIndex;
            TaxiFare taxiFare = this.taxiFare;
            TaxiFareDivisorSelection taxiFareDivisorSelection = this.taxiFareDivisorSelection;
            StringBuilder sb = new StringBuilder();
            sb.append("ActionSource(sectionIndex=");
            sb.append(i10);
            sb.append(", taxiFare=");
            sb.append(taxiFare);
            sb.append(", taxiFareDivisorSelection=");
            sb.append(taxiFareDivisorSelection);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The text fields and timeMinute may be null. moveIconDrawable and actionSource are
     * dereferenced unguarded in hashCode, so passing null for either makes hashCode throw.
     */
    public RouteMoveCarItemUiModel(UiText timeMinute, ColorValue lineColor, UiText uiText, DrawableValue drawableValue, UiText uiText2, UiText uiText3, UiText uiText4, UiText uiText5, boolean z5, ActionSource actionSource) {
        this.timeMinute = timeMinute;
        this.lineColor = lineColor;
        this.moveOverView = uiText;
        this.moveIconDrawable = drawableValue;
        this.carRegulationTypeText = uiText2;
        this.highwayFareText = uiText3;
        this.taxiFarePerPersonText = uiText4;
        this.taxiFarePerPersonPrice = uiText5;
        this.showCallTaxi = z5;
        this.actionSource = actionSource;
    }

    public int hashCode() {
        UiText timeMinute = this.timeMinute;
        int hashCode = (timeMinute == null ? 0 : timeMinute.hashCode()) * 31;
        int r10 = (hashCode + this.lineColor.hashCode()) * 31;
        UiText uiText = this.moveOverView;
        int hashCode2 = (r10 + (uiText == null ? 0 : uiText.hashCode())) * 31;
        // moveIconDrawable has no null guard, unlike the UiText fields around it.
        int hashCode3 = this.moveIconDrawable.hashCode();
        UiText uiText2 = this.carRegulationTypeText;
        int hashCode4 = (((hashCode2 + hashCode3) * 31) + (uiText2 == null ? 0 : uiText2.hashCode())) * 31;
        UiText uiText3 = this.highwayFareText;
        int hashCode5 = (hashCode4 + (uiText3 == null ? 0 : uiText3.hashCode())) * 31;
        UiText uiText4 = this.taxiFarePerPersonText;
        int hashCode6 = (hashCode5 + (uiText4 == null ? 0 : uiText4.hashCode())) * 31;
        UiText uiText5 = this.taxiFarePerPersonPrice;
        int hashCode7 = (hashCode6 + (uiText5 != null ? uiText5.hashCode() : 0)) * 31;
        int i11 = (hashCode7 + (this.showCallTaxi ? 1 : 0)) * 31;
        // actionSource is added last without a trailing multiply and without a null guard, so it
        // must be non-null.
        return this.actionSource.hashCode() + i11;
    }

    public String toString() {
        UiText uiText = this.timeMinute;
        ColorValue colorValue = this.lineColor;
        UiText uiText2 = this.moveOverView;
        DrawableValue drawableValue = this.moveIconDrawable;
        UiText uiText3 = this.carRegulationTypeText;
        UiText uiText4 = this.highwayFareText;
        UiText uiText5 = this.taxiFarePerPersonText;
        UiText uiText6 = this.taxiFarePerPersonPrice;
        boolean z5 = this.showCallTaxi;
        ActionSource actionSource = this.actionSource;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteMoveCarItemUiModel(timeMinute=");
        sb.append(uiText);
        sb.append(", lineColor=");
        sb.append(colorValue);
        sb.append(", moveOverView=");
        sb.append(uiText2);
        sb.append(", moveIconDrawable=");
        sb.append(drawableValue);
        sb.append(", carRegulationTypeText=");
        sb.append(uiText3).append(", highwayFareText=").append(uiText4).append(", taxiFarePerPersonText=");
        sb.append(uiText5).append(", taxiFarePerPersonPrice=").append(uiText6).append(", showCallTaxi=");
        sb.append(z5);
        sb.append(", actionSource=");
        sb.append(actionSource);
        sb.append(")");
        return sb.toString();
    }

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
        // Booleans are compared with != because Intrinsics.areEqual is only used for the object
        // fields.
        if (this.showCallTaxi != routeMoveCarItemUiModel.showCallTaxi) return false;
        return Intrinsics.areEqual(this.actionSource, routeMoveCarItemUiModel.actionSource);
    }

    public static final class Companion {
    }
}
