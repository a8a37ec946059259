/*
 * Holds display settings for the route search POI inputs. These are text appearance attributes for
 * the departure and arrival rows and for via rows, their hints, two vertical paddings, a quick-go
 * flag and an optional Poi.Node. It is an immutable value with equals, hashCode and toString over
 * all eight fields in declaration order. The no-argument constructor goes through the mask
 * constructor to fill every field with its default.
 */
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
    /**
     * Optional node; it is null unless it is set through the primary constructor.
     */
    public final Poi.Node aroundNodeSuggest;

    /**
     * Kotlin default-argument constructor. Each set bit of mask replaces the matching argument with
     * its default: bit 1 the departure and arrival appearance, bit 2 its hint, bit 4 the via
     * appearance, bit 8 its hint, bit 16 paddingVertical, bit 32 viaPaddingVertical and bit 64
     * isQuickGo. Mask 16 replaces only paddingVertical. aroundNodeSuggest is always null through
     * this path.
     */
    public /* synthetic */ RouteSearchPoiInputViewSetting(int departureArrivalTextAppearance, int departureArrivalHintTextAppearance, int viaTextAppearance, int viaHintTextAppearance, DimensionValue paddingVertical, DimensionValue viaPaddingVertical, boolean isQuickGo, int mask) {
        // Each ternary checks one mask bit; when a bit is clear the caller's argument is kept
        // unchanged, so callers must pass real values for those fields.
        this((mask & 1) != 0 ? R.attr.textAppearanceBody1 : departureArrivalTextAppearance, (mask & 2) != 0 ? R.attr.textAppearanceBody2 : departureArrivalHintTextAppearance, (mask & 4) != 0 ? R.attr.textAppearanceBody1 : viaTextAppearance, (mask & 8) != 0 ? R.attr.textAppearanceBody2 : viaHintTextAppearance, (mask & 16) != 0 ? new DimensionValue.ResourceDimension(R.dimen.route_poi_input_padding_vertical_normal) : paddingVertical, (mask & 32) != 0 ? new DimensionValue.ResourceDimension(R.dimen.route_poi_input_via_padding_vertical_normal) : viaPaddingVertical, (mask & 64) != 0 ? false : isQuickGo, null);
    }

    public RouteSearchPoiInputViewSetting() {
        // Mask 255 has every checked bit from 1 to 64 set, so all seven placeholders (0, null and
        // false) are replaced: body1 and body2 appearances, the two normal padding resources, and
        // isQuickGo false.
        this(0, 0, 0, 0, null, null, false, 255);
    }

    /**
     * Primary constructor; it stores each value as given, with no checks, and is the only path
     * that can set a non-null aroundNodeSuggest.
     */
    public RouteSearchPoiInputViewSetting(int departureArrivalTextAppearance, int departureArrivalHintTextAppearance, int viaTextAppearance, int viaHintTextAppearance, DimensionValue paddingVertical, DimensionValue viaPaddingVertical, boolean isQuickGo, Poi.Node node) {
        this.departureArrivalTextAppearance = departureArrivalTextAppearance;
        this.departureArrivalHintTextAppearance = departureArrivalHintTextAppearance;
        this.viaTextAppearance = viaTextAppearance;
        this.viaHintTextAppearance = viaHintTextAppearance;
        this.paddingVertical = paddingVertical;
        this.viaPaddingVertical = viaPaddingVertical;
        this.isQuickGo = isQuickGo;
        this.aroundNodeSuggest = node;
    }

    @Override
    public final int hashCode() {
        // Combines the four ints and paddingVertical in the usual 31-multiplier chain;
        // paddingVertical.hashCode() is called directly, so this needs a non-null paddingVertical.
        int hashCode = (this.paddingVertical.hashCode() + ((((Integer.hashCode(this.departureArrivalTextAppearance) * 31 + Integer.hashCode(this.departureArrivalHintTextAppearance)) * 31 + Integer.hashCode(this.viaTextAppearance)) * 31 + Integer.hashCode(this.viaHintTextAppearance)) * 31)) * 31;
        boolean z = this.isQuickGo;
        int i = z ? 1 : 0;
        // viaPaddingVertical is also dereferenced; isQuickGo adds 1 when true and 0 when false.
        int hashUpToIsQuickGo = ((this.viaPaddingVertical.hashCode() + hashCode) * 31 + i) * 31;
        Poi.Node node = this.aroundNodeSuggest;
        // Only aroundNodeSuggest is null-checked, and it contributes 0 when absent, which matches
        // the null it gets from the default constructors.
        return hashUpToIsQuickGo + (node == null ? 0 : node.hashCode());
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
        // Intrinsics.areEqual compares the paddings and the node null-safely, and the ints and the
        // boolean are compared with ==. Two settings are equal only if all eight fields match.
        return this.departureArrivalTextAppearance == setting.departureArrivalTextAppearance && this.departureArrivalHintTextAppearance == setting.departureArrivalHintTextAppearance && this.viaTextAppearance == setting.viaTextAppearance && this.viaHintTextAppearance == setting.viaHintTextAppearance && Intrinsics.areEqual(this.paddingVertical, setting.paddingVertical) && Intrinsics.areEqual(this.viaPaddingVertical, setting.viaPaddingVertical) && this.isQuickGo == setting.isQuickGo && Intrinsics.areEqual(this.aroundNodeSuggest, setting.aroundNodeSuggest);
    }

    @Override
    public final String toString() {
        int departureArrivalTextAppearance = this.departureArrivalTextAppearance;
        int departureArrivalHintTextAppearance = this.departureArrivalHintTextAppearance;
        int viaTextAppearance = this.viaTextAppearance;
        int viaHintTextAppearance = this.viaHintTextAppearance;
        DimensionValue paddingVertical = this.paddingVertical;
        DimensionValue viaPaddingVertical = this.viaPaddingVertical;
        boolean isQuickGo = this.isQuickGo;
        Poi.Node node = this.aroundNodeSuggest;
        // Produces the form RouteSearchPoiInputViewSetting(name=value, ...) with fields in
        // declaration order; null objects print as null.
        StringBuilder o = new StringBuilder().append("RouteSearchPoiInputViewSetting(departureArrivalTextAppearance=").append(departureArrivalTextAppearance).append(", departureArrivalHintTextAppearance=").append(departureArrivalHintTextAppearance).append(", viaTextAppearance=");
        o.append(viaTextAppearance).append(", viaHintTextAppearance=").append(viaHintTextAppearance).append(", paddingVertical=");
        o.append(paddingVertical);
        o.append(", viaPaddingVertical=");
        o.append(viaPaddingVertical);
        o.append(", isQuickGo=");
        o.append(isQuickGo);
        o.append(", aroundNodeSuggest=");
        o.append(node);
        o.append(")");
        return o.toString();
    }
}
