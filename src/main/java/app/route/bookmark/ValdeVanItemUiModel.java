/*
 * Holds the text and colours shown on one bookmark row, with value equality over all five fields
 * so that list diffing can compare rows. Companion.create derives them from the bookmark's base
 * search parameter: the title joins the departure, via and arrival names with an arrow resource,
 * and the subtext shows the formatted route time with its time-basis label. Both give way to a
 * plan restriction message when the bookmark's POI flag is set and the plan is not PRO_MAP.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;

import app.combine.RouteTimeBasisResources;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.result.MembershipPlan;
import valdevan.ValdeVan;
import app.text.ColorValue;
import app.text.UiText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.threeten.bp.LocalDate;
import kotlin.collections.CollectionsKt;

public final class ValdeVanItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText title;
    public final UiText subtext;
    public final boolean showPin;
    public final ColorValue iconColor;
    public final ColorValue textColor;

    public ValdeVanItemUiModel(
            UiText title,
            UiText subtext,
            boolean showPin,
            ColorValue iconColor,
            ColorValue textColor
    ) {
        this.title = title;
        this.subtext = subtext;
        this.showPin = showPin;
        this.iconColor = iconColor;
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        return "ValdeVanItemUiModel(title=" +
                title + ", subtext=" + subtext + ", showPin=" +
                showPin + ", iconColor=" + iconColor + ", textColor=" + textColor + ')';
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same fields that equals compares, so equal models hash
        // alike; the fields are expected non-null, as a null one throws here and in equals.
        int result = title.hashCode();
        result = result * 31 + subtext.hashCode();
        result = result * 31 + (showPin ? 1 : 0);
        result = result * 31 + iconColor.hashCode();
        result = result * 31 + textColor.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValdeVanItemUiModel)) {
            return false;
        }
        if (!title.equals(((ValdeVanItemUiModel) other).title)) {
            return false;
        }
        if (!subtext.equals(((ValdeVanItemUiModel) other).subtext)) {
            return false;
        }
        if (showPin != ((ValdeVanItemUiModel) other).showPin) {
            return false;
        }
        if (!iconColor.equals(((ValdeVanItemUiModel) other).iconColor)) {
            return false;
        }
        if (!textColor.equals(((ValdeVanItemUiModel) other).textColor)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        /**
         * Takes the bookmark, the member plan and an optional reference date, where a null now
         * means today's date.
         */
        public final ValdeVanItemUiModel create(ValdeVan bookmark, MembershipPlan memberType, LocalDate now) {
            final boolean showRestriction = bookmark.hasZenrinPoi && memberType != MembershipPlan.PRO_MAP;
            LocalDate nowDate = now != null ? now : LocalDate.now();
            // Seven days after the reference date; this date is only shown in the restricted case.
            LocalDate lastDate = nowDate.plusDays(7);
            RouteSearchBaseParameter.Normal parameter = bookmark.routeSearchParameter.getBaseParameter();
            RouteTimeBasis routeTimeBasis = parameter.getRouteTimeBasis();
            // The LAST and FIRST bases use the date-only pattern, and every other basis adds hours
            // and minutes.
            DateFormatPattern format = routeTimeBasis != RouteTimeBasis.LAST && routeTimeBasis != RouteTimeBasis.FIRST ?
                    DateFormatPattern.yyyyMMdd_japanese_HHmm_colon : DateFormatPattern.yyyyMMdd_japanese;
            String date = CommonUtils.formatDateTime(parameter.getRouteTime(), format);

            kotlin.collections.builders.ListBuilder<String> points = new kotlin.collections.builders.ListBuilder<>();
            points.add(parameter.getDeparture().getName());
            Iterable via = parameter.getVia();
            // A null via list is treated as empty, so the title then joins just the departure and
            // arrival.
            if (via == null) via = CollectionsKt.emptyList();
            Collection<String> viaNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(via, 10));
            for (RouteSearchPoiParameter viaPoint : (Iterable<RouteSearchPoiParameter>) via) {
                viaNames.add(viaPoint.getName());
            }

            points.addAll(viaNames);
            points.add(parameter.getArrival().getName());
            // points always holds at least the departure and arrival, so the reduce below never
            // sees an empty list and its exception cannot be reached from here.
            Iterable<String> names = CollectionsKt.build(points);
            ArrayList<UiText> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
            for (String name : names) {
                texts.add(UiText.Companion.raw(name));
            }

            // Joins the point names with an arrow between each pair
            Iterator<UiText> iterator = texts.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            UiText title = iterator.next();
            while (iterator.hasNext()) {
                UiText next = iterator.next();
                // For example, departure A, via B and arrival C give A, arrow, B, arrow, C, with
                // each arrow taken from the same string resource.
                title = title.combineWith(new UiText.Resource(
                        R.string.route_history_bookmark_arrow)).combineWith(next);
            }
            // The joined title is still computed first and then replaced by the fixed restriction
            // title.
            if (showRestriction) {
                title = new UiText.Resource(R.string.route_bookmark_only_map_pro_title);
            }
            // The unrestricted subtext is the formatted date plus a space, followed by the label
            // resource for the time basis.
            UiText subtext = showRestriction ? UiText.Companion.format(
                    R.string.route_bookmark_only_map_pro_expired_date,
                    CommonUtils.formatDate(lastDate, DateFormatPattern.yyyyMMdd_slash)) :
                    UiText.Companion.raw(date + ' ').combineWith(
                            new UiText.Resource(RouteTimeBasisResources.getTimeBasisLabel(routeTimeBasis)));
            // A pinned bookmark hides its pin while restricted.
            boolean showPin = bookmark.isPinned && !showRestriction;
            ColorValue iconColor = new ColorValue.AttributeColor(showRestriction ?
                    R.attr.colorOnSurfaceDisable : R.attr.colorIconSecondary);

            // Restricted rows use the disable colour attribute for both icon and text; otherwise
            // the icon uses the secondary icon colour and the text uses the on-surface colour.
            return new ValdeVanItemUiModel(title, subtext, showPin, iconColor,
                    new ColorValue.AttributeColor(showRestriction ? R.attr.colorOnSurfaceDisable : R.attr.colorOnSurface));
        }
    }
}
