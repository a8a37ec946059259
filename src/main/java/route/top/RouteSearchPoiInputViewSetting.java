package route.top;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import app.text.DimensionValue;

public final class RouteSearchPoiInputViewSetting {
    public final int departureArrivalTextAppearance;
    public final int departureArrivalHintTextAppearance;
    public final int viaTextAppearance;
    public final int viaHintTextAppearance;
    public final DimensionValue paddingVertical;
    public final DimensionValue viaPaddingVertical;
    public final boolean isQuickGo;
    public final Poi.Node aroundNodeSuggest;

    /**
     * Kotlin default-argument constructor. Each set bit of i5 replaces the matching argument with
     * its default: bit 1 the departure and arrival appearance, bit 2 its hint, bit 4 the via
     * appearance, bit 8 its hint, bit 16 paddingVertical, bit 32 viaPaddingVertical and bit 64
     * isQuickGo. Mask 16 replaces only paddingVertical. aroundNodeSuggest is always null through
     * this path.
     */
    public /* synthetic */ RouteSearchPoiInputViewSetting(int i, int i2, int i3, int i4, DimensionValue dimensionValue, DimensionValue dimensionValue2, boolean z, int i5) {
        this((i5 & 1) != 0 ? R.attr.textAppearanceBody1 : i, (i5 & 2) != 0 ? R.attr.textAppearanceBody2 : i2, (i5 & 4) != 0 ? R.attr.textAppearanceBody1 : i3, (i5 & 8) != 0 ? R.attr.textAppearanceBody2 : i4, (i5 & 16) != 0 ? new DimensionValue.ResourceDimension(R.dimen.route_poi_input_padding_vertical_normal) : dimensionValue, (i5 & 32) != 0 ? new DimensionValue.ResourceDimension(R.dimen.route_poi_input_via_padding_vertical_normal) : dimensionValue2, (i5 & 64) != 0 ? false : z, null);
    }

    public RouteSearchPoiInputViewSetting() {
        // Mask 255 sets all seven mask bits that are read, so every zero and null passed here is
        // replaced by its default.
        this(0, 0, 0, 0, null, null, false, 255);
    }

    public RouteSearchPoiInputViewSetting(int i, int i2, int i3, int i4, DimensionValue dimensionValue, DimensionValue dimensionValue2, boolean z, Poi.Node node) {
        this.departureArrivalTextAppearance = i;
        this.departureArrivalHintTextAppearance = i2;
        this.viaTextAppearance = i3;
        this.viaHintTextAppearance = i4;
        this.paddingVertical = dimensionValue;
        this.viaPaddingVertical = dimensionValue2;
        this.isQuickGo = z;
        this.aroundNodeSuggest = node;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over the fields. paddingVertical and viaPaddingVertical are
        // hashed without a null check, so they must be non-null.
        int hashCode = (this.paddingVertical.hashCode() + ((((Integer.hashCode(this.departureArrivalTextAppearance) * 31 + Integer.hashCode(this.departureArrivalHintTextAppearance)) * 31 + Integer.hashCode(this.viaTextAppearance)) * 31 + Integer.hashCode(this.viaHintTextAppearance)) * 31)) * 31;
        boolean z = this.isQuickGo;
        // isQuickGo contributes 1 or 0.
        int i = z ? 1 : 0;
        int i3 = ((this.viaPaddingVertical.hashCode() + hashCode) * 31 + i) * 31;
        Poi.Node node = this.aroundNodeSuggest;
        // A null aroundNodeSuggest contributes 0, so it is the one field that may be null here.
        return i3 + (node == null ? 0 : node.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSearchPoiInputViewSetting)) {
            return false;
        }
        RouteSearchPoiInputViewSetting setting = (RouteSearchPoiInputViewSetting) other;
        // Compares exactly the fields that hashCode uses. A new field must be added to both
        // methods.
        return this.departureArrivalTextAppearance == setting.departureArrivalTextAppearance && this.departureArrivalHintTextAppearance == setting.departureArrivalHintTextAppearance && this.viaTextAppearance == setting.viaTextAppearance && this.viaHintTextAppearance == setting.viaHintTextAppearance && Intrinsics.areEqual(this.paddingVertical, setting.paddingVertical) && Intrinsics.areEqual(this.viaPaddingVertical, setting.viaPaddingVertical) && this.isQuickGo == setting.isQuickGo && Intrinsics.areEqual(this.aroundNodeSuggest, setting.aroundNodeSuggest);
    }

    @Override
    public final String toString() {
        int i = this.departureArrivalTextAppearance;
        int i2 = this.departureArrivalHintTextAppearance;
        int i3 = this.viaTextAppearance;
        int i4 = this.viaHintTextAppearance;
        DimensionValue dimensionValue = this.paddingVertical;
        DimensionValue dimensionValue2 = this.viaPaddingVertical;
        boolean z = this.isQuickGo;
        Poi.Node node = this.aroundNodeSuggest;
        StringBuilder o = new StringBuilder().append("RouteSearchPoiInputViewSetting(departureArrivalTextAppearance=").append(i).append(", departureArrivalHintTextAppearance=").append(i2).append(", viaTextAppearance=");
        o.append(i3).append(", viaHintTextAppearance=").append(i4).append(", paddingVertical=");
        o.append(dimensionValue);
        o.append(", viaPaddingVertical=");
        o.append(dimensionValue2);
        o.append(", isQuickGo=");
        o.append(z);
        o.append(", aroundNodeSuggest=");
        o.append(node);
        o.append(")");
        return o.toString();
    }
}
