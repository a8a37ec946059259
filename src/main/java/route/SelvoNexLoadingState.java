/*
 * Describes one route-point input row: the name shown, icon, text style, hint, padding, flags for
 * the mark lines above and below and for the start space, a bottom divider, and an optional
 * suggestion of a nearby node. Factory turns an int type of 1, 2 or 3 into the matching hint and
 * icon. It builds rows in two ways. createWithOptions (and createDefault, which forwards to it)
 * works from a single RoutePoiInput. create works from a list of stay-time inputs and produces one
 * via row whose name joins every entry. All thirteen fields take part in equals and hashCode.
 */
package route;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.text.ColorValue;

import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoNexLoadingState {
    public static final Factory Companion = new Factory();
    public final UiText aroundNodeSuggestName;
    public final Function0<Unit> clickAction;
    /**
     * May be null, and is null whenever the row is built through createDefault or create.
     */
    public final Function0<Unit> clickAroundNodeSuggestAction;
    public final DrawableValue icon;
    public final UiText hintText;
    public final DimensionValue paddingVertical;
    public final UiText poiName;
    public final boolean showAroundNodeSuggest;
    public final boolean showBottomDivider;
    public final boolean showMarkBottomLine;
    public final boolean showMarkStartSpace;
    public final boolean showMarkTopLine;
    public final int textAppearance;

    /**
     * Only paddingVertical and clickAction are null-checked. hashCode also dereferences hintText,
     * so it must be non-null as well. The Factory always supplies it from hintFor.
     */
    public SelvoNexLoadingState(UiText poiName, DrawableValue icon, int textAppearance, UiText hintText, DimensionValue paddingVertical, boolean showMarkTopLine, boolean showMarkBottomLine, boolean showMarkStartSpace, boolean showBottomDivider, UiText aroundNodeSuggestName, boolean showAroundNodeSuggest, Function0<Unit> clickAroundNodeSuggestAction, Function0<Unit> clickAction) {
        Intrinsics.checkNotNullParameter(paddingVertical, "paddingVertical");
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        this.poiName = poiName;
        this.icon = icon;
        this.textAppearance = textAppearance;
        this.hintText = hintText;
        this.paddingVertical = paddingVertical;
        this.showMarkTopLine = showMarkTopLine;
        this.showMarkBottomLine = showMarkBottomLine;
        this.showMarkStartSpace = showMarkStartSpace;
        this.showBottomDivider = showBottomDivider;
        this.aroundNodeSuggestName = aroundNodeSuggestName;
        this.showAroundNodeSuggest = showAroundNodeSuggest;
        this.clickAroundNodeSuggestAction = clickAroundNodeSuggestAction;
        this.clickAction = clickAction;
    }

    @Override
    public final int hashCode() {
        UiText poiName = this.poiName;
        int hashCode = (poiName == null ? 0 : poiName.hashCode()) * 31;
        DrawableValue icon = this.icon;
        int withIcon = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        int withTextAppearance = (withIcon + this.textAppearance) * 31;
        // hintText is hashed without a null check, unlike poiName, icon and the suggestion fields.
        int j = (withTextAppearance + this.hintText.hashCode()) * 31;
        int hashCode2 = (this.paddingVertical.hashCode() + j) * 31;
        int withTopLine = (hashCode2 + (this.showMarkTopLine ? 1 : 0)) * 31;
        int withBottomLine = (withTopLine + (this.showMarkBottomLine ? 1 : 0)) * 31;
        int withStartSpace = (withBottomLine + (this.showMarkStartSpace ? 1 : 0)) * 31;
        int withDivider = (withStartSpace + (this.showBottomDivider ? 1 : 0)) * 31;
        UiText suggestName = this.aroundNodeSuggestName;
        int hashCode3 = (withDivider + (suggestName == null ? 0 : suggestName.hashCode())) * 31;
        int withSuggest = (hashCode3 + (this.showAroundNodeSuggest ? 1 : 0)) * 31;
        Function0<Unit> suggestAction = this.clickAroundNodeSuggestAction;
        // The nullable suggestion callback contributes 0 when absent. clickAction is added last,
        // without a final multiply.
        return this.clickAction.hashCode() + ((withSuggest + (suggestAction != null ? suggestAction.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        UiText poiName = this.poiName;
        DrawableValue icon = this.icon;
        int textAppearance = this.textAppearance;
        UiText hintText = this.hintText;
        DimensionValue paddingVertical = this.paddingVertical;
        boolean showMarkTopLine = this.showMarkTopLine;
        boolean showMarkBottomLine = this.showMarkBottomLine;
        boolean showMarkStartSpace = this.showMarkStartSpace;
        boolean showBottomDivider = this.showBottomDivider;
        UiText aroundNodeSuggestName = this.aroundNodeSuggestName;
        boolean showAroundNodeSuggest = this.showAroundNodeSuggest;
        Function0<Unit> clickAroundNodeSuggestAction = this.clickAroundNodeSuggestAction;
        Function0<Unit> clickAction = this.clickAction;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("RoutePoiInputUiModel(poiName=");
        sb2.append(poiName);
        sb2.append(", icon=");
        sb2.append(icon);
        sb2.append(", textAppearance=");
        sb2.append(textAppearance);
        sb2.append(", hintText=");
        sb2.append(hintText);
        sb2.append(", paddingVertical=");
        sb2.append(paddingVertical);
        sb2.append(", showMarkTopLine=");
        sb2.append(showMarkTopLine);
        sb2.append(", showMarkBottomLine=");
        sb2.append(showMarkBottomLine);
        sb2.append(", showMarkStartSpace=");
        sb2.append(showMarkStartSpace);
        sb2.append(", showBottomDivider=");
        sb2.append(showBottomDivider);
        sb2.append(", aroundNodeSuggestName=");
        sb2.append(aroundNodeSuggestName);
        sb2.append(", showAroundNodeSuggest=");
        sb2.append(showAroundNodeSuggest);
        sb2.append(", clickAroundNodeSuggestAction=");
        sb2.append(clickAroundNodeSuggestAction);
        sb2.append(", clickAction=");
        sb2.append(clickAction);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelvoNexLoadingState)) {
            return false;
        }
        SelvoNexLoadingState selvoNexLoadingState = (SelvoNexLoadingState) obj;
        if (Intrinsics.areEqual(this.poiName, selvoNexLoadingState.poiName) && Intrinsics.areEqual(this.icon, selvoNexLoadingState.icon) && this.textAppearance == selvoNexLoadingState.textAppearance && Intrinsics.areEqual(this.hintText, selvoNexLoadingState.hintText) && Intrinsics.areEqual(this.paddingVertical, selvoNexLoadingState.paddingVertical) && this.showMarkTopLine == selvoNexLoadingState.showMarkTopLine && this.showMarkBottomLine == selvoNexLoadingState.showMarkBottomLine && this.showMarkStartSpace == selvoNexLoadingState.showMarkStartSpace && this.showBottomDivider == selvoNexLoadingState.showBottomDivider && Intrinsics.areEqual(this.aroundNodeSuggestName, selvoNexLoadingState.aroundNodeSuggestName) && this.showAroundNodeSuggest == selvoNexLoadingState.showAroundNodeSuggest && Intrinsics.areEqual(this.clickAroundNodeSuggestAction, selvoNexLoadingState.clickAroundNodeSuggestAction) && Intrinsics.areEqual(this.clickAction, selvoNexLoadingState.clickAction)) {
            return true;
        }
        return false;
    }

    // The input type is passed as 1 = departure, 2 = arrival, 3 = via
    public static final class Factory {

        /**
         * Starts from the via hint, which is also the result for type 3. Types 1 and 2 replace it.
         * Type 0 throws NullPointerException, because throw null does that. Any other value
         * outside 1 to 3 throws NoWhenBranchMatchedException.
         */
        public final UiText hintFor(int type) {
            if (type == 0) {
                throw null;
            }
            int hintRes = R.string.input_spot_via_hint;
            if (type == 1) {
                hintRes = R.string.input_spot_departure_hint;
            } else if (type == 2) {
                hintRes = R.string.input_spot_arrival_hint;
            } else if (type != 3) {
                throw new NoWhenBranchMatchedException();
            }
            return new UiText.Resource(hintRes);
        }

        /**
         * Type 1 uses the departure/via mark and type 2 the flag. Both are tinted with the
         * colorIconSecondary theme attribute. Type 3 returns null, so via rows have no icon.
         * Invalid types throw as in hintFor.
         */
        public final DrawableValue createIcon(int type) {
            if (type == 0) {
                throw null;
            }
            int iconRes;
            if (type != 1) {
                if (type == 2) {
                    iconRes = R.drawable.ic_flag;
                } else if (type != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return null;
                }
            } else {
                iconRes = R.drawable.route_departure_via_mark_24dp;
            }
            return DrawableValue.Companion.create(iconRes, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        }

        /**
         * Passes no node and no suggestion callback, so a row built this way never shows the
         * nearby-node suggestion.
         */
        public static SelvoNexLoadingState createDefault(Factory factory, RoutePoiInput routePoiInput, int type, int inputTextAppearance, int emptyTextAppearance, DimensionValue paddingVertical, boolean extendMarkLine, boolean showMarkStartSpace, Function0 clickAction) {
            return factory.createWithOptions(routePoiInput, type, inputTextAppearance, emptyTextAppearance, paddingVertical, extendMarkLine, showMarkStartSpace, null, null, clickAction);
        }

        public final SelvoNexLoadingState createWithOptions(RoutePoiInput routePoiInput, int type, int inputTextAppearance, int emptyTextAppearance, DimensionValue paddingVertical, boolean extendMarkLine, boolean showMarkStartSpace, Poi.Node node, Function0 clickAroundNodeSuggestAction, Function0 clickAction) {
            UiText poiName;
            Intrinsics.checkNotNullParameter(paddingVertical, "paddingVertical");
            Intrinsics.checkNotNullParameter(clickAction, "clickAction");
            // With no input, the row uses emptyTextAppearance and has a null name, so the hint is
            // what the row shows.
            int textAppearance = routePoiInput == null ? emptyTextAppearance : inputTextAppearance;
            if (routePoiInput != null) {
                poiName = AppUtils.toInputLabel(routePoiInput);
            } else {
                poiName = null;
            }
            DrawableValue icon = createIcon(type);
            UiText hintText = hintFor(type);
            boolean showAroundNodeSuggest = true;
            // The mark lines need showMarkStartSpace and depend on type. Type 3 gets both lines.
            // Type 2 gets only the top line, and only with extendMarkLine. Type 1 gets only the
            // bottom line, and only with extendMarkLine. For example, type 1 with extendMarkLine
            // true and showMarkStartSpace true gives top false and bottom true.
            boolean showMarkTopLine = (type == 3 || (type == 2 && extendMarkLine)) && showMarkStartSpace;
            boolean showMarkBottomLine = (type == 3 || (type == 1 && extendMarkLine)) && showMarkStartSpace;
            // The divider follows departure and via rows but not the arrival row, regardless of
            // the other flags.
            boolean showBottomDivider = type == 3 || type == 1;
            UiText aroundNodeSuggestName = null;
            // The suggestion name is set whenever the node and its name exist, even if the
            // suggestion ends up hidden.
            if (node != null) {
                String nodeName = node.name;
                if (nodeName != null) {
                    aroundNodeSuggestName = UiText.Companion.raw(nodeName);
                }
            }
            // The suggestion shows only when the input is the current location and a node was
            // given. A node with a null name can still show the suggestion, with a null name text.
            if (!(routePoiInput instanceof RoutePoiInput.InputCurrentLocation) || node == null) {
                showAroundNodeSuggest = false;
            }
            return new SelvoNexLoadingState(poiName, icon, textAppearance, hintText, paddingVertical, showMarkTopLine, showMarkBottomLine, showMarkStartSpace, showBottomDivider, aroundNodeSuggestName, showAroundNodeSuggest, clickAroundNodeSuggestAction, clickAction);
        }

        /**
         * Entries that are null, or whose poiInput is null, are skipped. The other labels are
         * joined with ", " in list order. For example, inputs A, null and B give "A, B". If
         * nothing remains, the name is null and the row shows the via hint instead.
         */
        public final SelvoNexLoadingState create(List<StayTimeRoutePoiInput> poiInputList, boolean showMarks, Function0<Unit> clickAction) {
            Intrinsics.checkNotNullParameter(clickAction, "clickAction");
            ArrayList<UiText> names = new ArrayList<>();
            for (StayTimeRoutePoiInput stayTimeRoutePoiInput : poiInputList) {
                UiText uiText = null;
                if (stayTimeRoutePoiInput != null) {
                    RoutePoiInput poiInput = stayTimeRoutePoiInput.poiInput;
                    if (poiInput != null) {
                        uiText = AppUtils.toInputLabel(poiInput);
                    }
                }
                if (uiText != null) {
                    names.add(uiText);
                }
            }
            // An empty name list becomes null, so the join below runs only on a list with at least
            // one element.
            List<UiText> list = names.isEmpty() ? null : names;
            UiText poiName;
            if (list != null) {
                Iterator<UiText> iterator = list.iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                UiText joined = iterator.next();
                while (iterator.hasNext()) {
                    UiText next = iterator.next();
                    // Each step appends the separator and then the next label to the text built so
                    // far, so three labels give "A, B, C".
                    joined = joined.combineWith(UiText.Companion.raw(", ")).combineWith(next);
                }
                poiName = joined;
            } else {
                poiName = null;
            }
            // The row always uses the via icon and hint, textAppearanceBody1, the normal vertical
            // padding and a bottom divider, and never shows a suggestion. showMarks sets the top
            // line, the bottom line and the start space together.
            return new SelvoNexLoadingState(poiName, createIcon(3), R.attr.textAppearanceBody1, hintFor(3), new DimensionValue.ResourceDimension(R.dimen.route_poi_input_padding_vertical_normal), showMarks, showMarks, showMarks, true, null, false, null, clickAction);
        }
    }
}
