/*
 * Holds the immutable display state for a route detail header: a time model, sunshine, fare texts
 * and icons, distance, congestion, bookmark appearance and an optional function bar. The full
 * constructor stores every value it is given and derives four more from two of them: the function
 * bar tint, icon and hasFunctionBar come from showFunctionBar, and hasBookmarkIcon comes from
 * whether bookmarkIconTint is null. The short constructor fills most slots with null, false or 0.
 * BookmarkFactory turns a nullable Boolean into the bookmark tint and spoken label that callers
 * pass in. equals, hashCode and toString cover the twenty stored constructor values, so instances
 * compare as values.
 */
package app.route.ui;

import com.sysazo.local.sysazo.R;
import app.route.summary2.PublicTransportRouteFeaturesUiModel;
import app.route.summary2.RouteSunshineUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailHeaderItemUiModel {

    /**
     * Shared BookmarkFactory instance that builds the bookmarkIconTint and bookmarkTalkBack
     * arguments; passing the same Boolean to both methods keeps them null together.
     */
    public static final BookmarkFactory Companion = new BookmarkFactory();

    public final RouteDetailTimeUiModel time;
    public final RouteSunshineUiModel sunshine;
    public final UiText transitCount;
    public final UiText amountFareText;
    public final DrawableValue fareIcon;
    public final UiText additionalFareText;
    public final boolean additionalFareClickable;
    /**
     * Plain int rather than a wrapped drawable; the short constructor sets it to 0, and equals and
     * hashCode use it as a raw number.
     */
    public final int farePremiumIcon;
    public final UiText freePassAnnotationText;
    public final boolean showContainsUndefinedFare;
    public final String distanceText;
    public final DrawableValue congestionIcon;
    public final boolean showOverDepartureDateText;
    public final PublicTransportRouteFeaturesUiModel featuresUiModel;
    public final UiText delayUpdateTime;
    public final boolean showEvtaTec;
    public final ColorValue bookmarkIconTint;
    public final UiText bookmarkTalkBack;
    /**
     * True exactly when bookmarkIconTint is non-null, so a false bookmark state tinted black50
     * still counts as having an icon; only a null tint makes this false.
     */
    public final boolean hasBookmarkIcon;
    public final boolean showFunctionBar;
    /**
     * Always equal to showFunctionBar; the tint and icon below are non-null only when it is true.
     */
    public final boolean hasFunctionBar;
    public final boolean showLoosingTimeCaution;
    public final ColorValue.AttributeColor functionBarTint;
    public final DrawableValue functionBarIcon;

    /**
     * Fills the remaining slots with defaults: null for transitCount, fareIcon,
     * freePassAnnotationText, congestionIcon, featuresUiModel and delayUpdateTime; false for every
     * flag except showOverDepartureDateText and showFunctionBar; and 0 for farePremiumIcon.
     */
    public RouteDetailHeaderItemUiModel(
            RouteDetailTimeUiModel time,
            RouteSunshineUiModel sunshineUiModel,
            UiText amountFareText,
            UiText additionalFareText,
            String distanceText,
            boolean showOverDepartureDateText,
            ColorValue bookmarkIconTint,
            UiText bookmarkTalkBack,
            boolean showFunctionBar,
            int mask
    ) {
        // Each mask bit is 1 shifted by the slot, in the full constructor, of the parameter it
        // clears: 2 for sunshine in slot 1, 8 for amountFareText in slot 3, and 0x20 for
        // additionalFareText in slot 5. A set bit passes null even if a value was given. For
        // example, mask 0x0A drops sunshine and amountFareText but keeps additionalFareText, and
        // mask 0 keeps all three.
        this(
                time, (mask & 2) != 0 ? null : sunshineUiModel, null, (mask & 8) != 0 ? null : amountFareText, null,
                (mask & 0x20) != 0 ? null : additionalFareText,
                false, 0, null, false, distanceText, null, showOverDepartureDateText,
                null, null, false, bookmarkIconTint, bookmarkTalkBack, showFunctionBar, false);
    }

    public RouteDetailHeaderItemUiModel(
            RouteDetailTimeUiModel time,
            RouteSunshineUiModel sunshine,
            UiText transitCount,
            UiText amountFareText,
            DrawableValue fareIcon,
            UiText additionalFareText,
            boolean additionalFareClickable,
            int farePremiumIcon,
            UiText freePassAnnotationText,
            boolean showContainsUndefinedFare,
            String distanceText,
            DrawableValue congestionIcon,
            boolean showOverDepartureDateText,
            PublicTransportRouteFeaturesUiModel featuresUiModel,
            UiText delayUpdateTime,
            boolean showEvtaTec,
            ColorValue bookmarkIconTint,
            UiText bookmarkTalkBack,
            boolean showFunctionBar,
            boolean showLoosingTimeCaution
    ) {
        this.time = time;
        this.sunshine = sunshine;
        this.transitCount = transitCount;
        this.amountFareText = amountFareText;
        this.fareIcon = fareIcon;
        this.additionalFareText = additionalFareText;
        this.additionalFareClickable = additionalFareClickable;
        this.farePremiumIcon = farePremiumIcon;
        this.freePassAnnotationText = freePassAnnotationText;
        this.showContainsUndefinedFare = showContainsUndefinedFare;
        this.distanceText = distanceText;
        this.congestionIcon = congestionIcon;
        this.showOverDepartureDateText = showOverDepartureDateText;
        this.featuresUiModel = featuresUiModel;
        this.delayUpdateTime = delayUpdateTime;
        this.showEvtaTec = showEvtaTec;
        this.bookmarkIconTint = bookmarkIconTint;
        this.bookmarkTalkBack = bookmarkTalkBack;
        this.showFunctionBar = showFunctionBar;
        this.showLoosingTimeCaution = showLoosingTimeCaution;
        // The function bar tint and its right-disclosure icon both use the theme's colorPrimary
        // attribute. Both are null when showFunctionBar is false, so anything reading them must
        // handle null.
        this.functionBarTint = showFunctionBar ? new ColorValue.AttributeColor(R.attr.colorPrimary) : null;
        this.functionBarIcon = showFunctionBar ? DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorPrimary)) : null;
        this.hasFunctionBar = showFunctionBar;
        this.hasBookmarkIcon = bookmarkIconTint != null;
    }

    /**
     * Compares the twenty values stored from constructor arguments in declaration order and
     * returns on the first mismatch. The four derived fields are skipped, which loses nothing
     * because they follow from showFunctionBar and bookmarkIconTint, and both of those are
     * compared. Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteDetailHeaderItemUiModel)) {
            return false;
        }
        RouteDetailHeaderItemUiModel that = (RouteDetailHeaderItemUiModel) other;
        if (!Intrinsics.areEqual(time, that.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(sunshine, that.sunshine)) {
            return false;
        }
        if (!Intrinsics.areEqual(transitCount, that.transitCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountFareText, that.amountFareText)) {
            return false;
        }
        if (!Intrinsics.areEqual(fareIcon, that.fareIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalFareText, that.additionalFareText)) {
            return false;
        }
        if (additionalFareClickable != that.additionalFareClickable) {
            return false;
        }
        if (farePremiumIcon != that.farePremiumIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(freePassAnnotationText, that.freePassAnnotationText)) {
            return false;
        }
        if (showContainsUndefinedFare != that.showContainsUndefinedFare) {
            return false;
        }
        if (!Intrinsics.areEqual(distanceText, that.distanceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(congestionIcon, that.congestionIcon)) {
            return false;
        }
        if (showOverDepartureDateText != that.showOverDepartureDateText) {
            return false;
        }
        if (!Intrinsics.areEqual(featuresUiModel, that.featuresUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(delayUpdateTime, that.delayUpdateTime)) {
            return false;
        }
        if (showEvtaTec != that.showEvtaTec) {
            return false;
        }
        if (!Intrinsics.areEqual(bookmarkIconTint, that.bookmarkIconTint)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookmarkTalkBack, that.bookmarkTalkBack)) {
            return false;
        }
        if (showFunctionBar != that.showFunctionBar) {
            return false;
        }
        return showLoosingTimeCaution == that.showLoosingTimeCaution;
    }

    /**
     * Folds each field into a running value as h = h * 31 + fieldHash, in the same order equals
     * compares them. Null counts as 0, booleans as 1 or 0, and farePremiumIcon is added as its raw
     * int; int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // time must be non-null here, since it is dereferenced without the null guard the other
        // fields get.
        int timeHash = time.hashCode();
        int sunshineHash = sunshine == null ? 0 : sunshine.hashCode();
        int transitCountHash = transitCount == null ? 0 : transitCount.hashCode();
        int amountFareTextHash = amountFareText == null ? 0 : amountFareText.hashCode();
        int fareIconHash = fareIcon == null ? 0 : fareIcon.hashCode();
        int additionalFareTextHash = additionalFareText == null ? 0 : additionalFareText.hashCode();
        // The nested form expands to the same step-by-step chain. For example, if time hashes to 1
        // and the other five fields are null, the result is 31^5.
        int temp = ((((timeHash * 31 + sunshineHash) * 31 + transitCountHash) * 31
                + amountFareTextHash) * 31
                + fareIconHash) * 31
                + additionalFareTextHash;
        temp = (temp * 31) + (additionalFareClickable ? 1 : 0);
        temp = (temp * 31) + farePremiumIcon;
        int freePassHash = freePassAnnotationText == null ? 0 : freePassAnnotationText.hashCode();
        temp = (temp * 31) + freePassHash;
        temp = (temp * 31) + (showContainsUndefinedFare ? 1 : 0);
        int distanceTextHash = distanceText == null ? 0 : distanceText.hashCode();
        temp = (temp * 31) + distanceTextHash;
        int congestionHash = congestionIcon == null ? 0 : congestionIcon.hashCode();
        // The trailing * 31 belongs to the showOverDepartureDateText step on the next line, so the
        // total still equals ((h * 31 + congestionHash) * 31) + flag.
        temp = ((temp * 31) + congestionHash) * 31;
        temp = temp + (showOverDepartureDateText ? 1 : 0);
        int featuresHash = featuresUiModel == null ? 0 : featuresUiModel.hashCode();
        temp = (temp * 31) + featuresHash;
        int delayHash = delayUpdateTime == null ? 0 : delayUpdateTime.hashCode();
        // Same split as above: the multiply here belongs to the showEvtaTec step on the next
        // line.
        temp = ((temp * 31) + delayHash) * 31;
        temp = temp + (showEvtaTec ? 1 : 0);
        int bookmarkTintHash = bookmarkIconTint == null ? 0 : bookmarkIconTint.hashCode();
        temp = (temp * 31) + bookmarkTintHash;
        int bookmarkTalkHash = bookmarkTalkBack == null ? 0 : bookmarkTalkBack.hashCode();
        temp = (temp * 31) + bookmarkTalkHash;
        temp = (temp * 31) + (showFunctionBar ? 1 : 0);
        temp = (temp * 31) + (showLoosingTimeCaution ? 1 : 0);
        return temp;
    }

    /**
     * Copies each field to a local before appending. The labels read timeUiModel= and
     * sunshineUiModel= for the time and sunshine fields, while the others reuse their field names;
     * the four derived fields are left out.
     */
    @Override
    public final String toString() {
        RouteDetailTimeUiModel timeUiModel = time;
        RouteSunshineUiModel sunshine2 = sunshine;
        UiText transitCount2 = transitCount;
        UiText amountFare2 = amountFareText;
        DrawableValue icon = fareIcon;
        UiText addFare = additionalFareText;
        boolean addClickable = additionalFareClickable;
        int premiumIcon = farePremiumIcon;
        UiText freePass = freePassAnnotationText;
        boolean containUndefined = showContainsUndefinedFare;
        String distance2 = distanceText;
        DrawableValue congestion = congestionIcon;
        boolean showDepartureDate = showOverDepartureDateText;
        PublicTransportRouteFeaturesUiModel features = featuresUiModel;
        UiText delayUpdate = delayUpdateTime;
        boolean evtaTec = showEvtaTec;
        ColorValue bookmarkTint = bookmarkIconTint;
        UiText bookmarkDesc = bookmarkTalkBack;
        boolean functionBar = showFunctionBar;
        boolean loosingCaution = showLoosingTimeCaution;
        StringBuilder builder = new StringBuilder();
        builder.append("RouteDetailHeaderItemUiModel(timeUiModel=").append(timeUiModel);
        builder.append(", sunshineUiModel=").append(sunshine2);
        builder.append(", transitCount=").append(transitCount2);
        builder.append(", amountFareText=").append(amountFare2);
        builder.append(", fareIcon=").append(icon);
        builder.append(", additionalFareText=").append(addFare);
        builder.append(", additionalFareClickable=").append(addClickable);
        builder.append(", farePremiumIcon=").append(premiumIcon);
        builder.append(", freePassAnnotationText=").append(freePass);
        builder.append(", showContainsUndefinedFare=").append(containUndefined);
        builder.append(", distanceText=").append(distance2);
        builder.append(", congestionIcon=").append(congestion);
        builder.append(", showOverDepartureDateText=").append(showDepartureDate);
        builder.append(", featuresUiModel=").append(features);
        builder.append(", delayUpdateTime=").append(delayUpdate);
        builder.append(", showEvtaTec=").append(evtaTec);
        builder.append(", bookmarkIconTint=").append(bookmarkTint);
        builder.append(", bookmarkTalkBack=").append(bookmarkDesc);
        builder.append(", showFunctionBar=").append(functionBar);
        builder.append(", showLoosingTimeCaution=").append(loosingCaution);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Maps a nullable bookmark state to display values. Both methods return null for a null input,
     * and a null tint passed to the constructor makes hasBookmarkIcon false.
     */
    public static final class BookmarkFactory {

        /**
         * true gives the tb_route_summary_add_bookmark string and false gives
         * tb_route_summary_remove_bookmark, each wrapped as a UiText.Resource.
         */
        public final UiText bookmarkText(Boolean value) {
            if (value == null) {
                return null;
            }
            int textId;
            if (value.booleanValue()) {
                textId = R.string.tb_route_summary_add_bookmark;
            } else {
                textId = R.string.tb_route_summary_remove_bookmark;
            }
            return new UiText.Resource(textId);
        }

        /**
         * true gives R.color.yellow and false gives R.color.black50 as a resource colour. The
         * branch unboxes the Boolean, so the null check has to come first.
         */
        public final ColorValue bookmarkIcon(Boolean value) {
            if (value == null) {
                return null;
            }
            int iconId;
            if (value) {
                iconId = R.color.yellow;
            } else {
                iconId = R.color.black50;
            }
            return new ColorValue.ResourceColor(iconId);
        }
    }
}
