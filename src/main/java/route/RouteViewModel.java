/*
 * Holds the display state of one via-point row: a POI name, text style, vertical padding, stay
 * time, line flag and three callbacks. The constructor also derives display fields from poiName
 * and stayTime: whether the name exists, whether to show the stay-time add button or the stay time
 * itself, the minutes text, and the action button size. equals, hashCode and toString cover only
 * the eight stored constructor arguments. The derived fields depend only on poiName and stayTime,
 * so comparing those covers them.
 */
package route;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.text.DimensionValue;
import app.text.UiText;

public final class RouteViewModel {
    public static final Factory Companion = new Factory();
    public final UiText poiName;
    public final int textAppearance;
    public final DimensionValue paddingVertical;
    public final int stayTime;
    public final boolean showLine;
    public final Function0<Unit> clickAction;
    public final Function0<Unit> stayTimeAction;
    public final Function0<Unit> deleteAction;
    public final boolean hasPoiName;
    public final boolean showStayTimeAddButton;
    public final boolean showStayTime;
    public final UiText.FormatResource stayTimeText;
    public final DimensionValue actionButtonSize;

    // stayTime holds a number of minutes
    public RouteViewModel(UiText poiName, int textAppearance, DimensionValue paddingVertical, int stayTime, boolean showLine, Function0 clickAction, Function0 stayTimeAction, Function0 deleteAction, DefaultConstructorMarker marker) {
        this.poiName = poiName;
        this.textAppearance = textAppearance;
        this.paddingVertical = paddingVertical;
        this.stayTime = stayTime;
        this.showLine = showLine;
        this.clickAction = clickAction;
        this.stayTimeAction = stayTimeAction;
        this.deleteAction = deleteAction;
        boolean hasPoiName;
        if (poiName != null) {
            hasPoiName = true;
        } else {
            hasPoiName = false;
        }
        this.hasPoiName = hasPoiName;
        // The add button and the stay time are mutually exclusive, and both need a name. With a
        // name and stayTime 0, only the add button shows. With a name and stayTime 15, only the
        // stay time shows. With no name, neither shows.
        this.showStayTimeAddButton = poiName != null && stayTime == 0;
        this.showStayTime = poiName != null && stayTime != 0;
        // The minutes text is built even when stayTime is 0. The cast requires
        // UiText.Companion.format to return a FormatResource, or a ClassCastException follows.
        this.stayTimeText = (UiText.FormatResource) UiText.Companion.format(R.string.time_minutes, stayTime);
        // With no POI name, the button size is a raw dimension of 0. Otherwise it is the
        // route_poi_input_action_button_size resource.
        this.actionButtonSize = hasPoiName ? new DimensionValue.ResourceDimension(R.dimen.route_poi_input_action_button_size) : new DimensionValue.RawDimension(Integer.valueOf(0));
    }

    @Override
    public final int hashCode() {
        UiText poiName = this.poiName;
        // Same 31-multiplier fold as the other models. Only poiName may be null here and it
        // contributes 0. stayTime and textAppearance are added as raw ints.
        int hashCode = (poiName == null ? 0 : poiName.hashCode()) * 31;
        int withTextAppearance = (hashCode + this.textAppearance) * 31;
        int withPadding = (this.paddingVertical.hashCode() + withTextAppearance) * 31;
        int withStayTime = (withPadding + this.stayTime) * 31;
        int withShowLine = (withStayTime + (this.showLine ? 1 : 0)) * 31;
        int withClick = (this.clickAction.hashCode() + withShowLine) * 31;
        int withStayTimeAction = (this.stayTimeAction.hashCode() + withClick) * 31;
        return this.deleteAction.hashCode() + withStayTimeAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteViewModel)) {
            return false;
        }
        RouteViewModel other = (RouteViewModel) obj;
        if (!Intrinsics.areEqual(this.poiName, other.poiName)) {
            return false;
        }
        if (this.textAppearance != other.textAppearance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paddingVertical, other.paddingVertical)) {
            return false;
        }
        if (this.stayTime != other.stayTime) {
            return false;
        }
        if (this.showLine != other.showLine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickAction, other.clickAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stayTimeAction, other.stayTimeAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteAction, other.deleteAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        UiText poiName = this.poiName;
        int textAppearance = this.textAppearance;
        DimensionValue paddingVertical = this.paddingVertical;
        // stayTime is printed through Minutes' string form rather than as a bare int.
        String stayTimeString = Minutes.toString_impl(this.stayTime);
        boolean showLine = this.showLine;
        Function0 clickAction = this.clickAction;
        Function0 stayTimeAction = this.stayTimeAction;
        Function0 deleteAction = this.deleteAction;
        return "RoutePoiInputViaUiModel(poiName=" + poiName + ", textAppearance=" + textAppearance + ", paddingVertical=" + paddingVertical
                + ", stayTime=" + stayTimeString + ", showLine=" + showLine + ", clickAction=" + clickAction + ", stayTimeAction=" + stayTimeAction
                + ", deleteAction=" + deleteAction + ")";
    }

    /**
     * Declares no members, so Companion offers no factory methods for this class.
     */
    public static final class Factory {
    }
}
