/*
 * Holds the result-level state of the POI detail screen: its tab list, an initial tab position, an
 * optional opening-status text and a flag for hiding the bottom button. The nested factory decides
 * which tabs exist, using shouldShowOpeningStatus to decide whether a summary tab is included. It
 * also maps an OpeningStatus to a string resource. hasOpeningStatus is derived from the spannable
 * in the constructor and is not a separate input.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.OpeningStatus;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import java.util.Collection;
import java.util.List;

import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailResultUiModel {
    /**
     * A stateless factory, shared as a static instance.
     */
    public static final PoiDetailResultFactory Companion = new PoiDetailResultFactory();
    public final List<PoiDetailTab> tabList;
    public final int tabInitPosition;
    public final OpeningStatusAndBusinessHourSpannable openingStatusAndBusinessHourSpannable;
    public final boolean shouldHideBottomButton;
    /**
     * Because this follows the spannable directly, leaving it out of equals, hashCode and toString
     * does not change equality.
     */
    public final boolean hasOpeningStatus;

    public PoiDetailResultUiModel(List<? extends PoiDetailTab> tabList, int tabInitPosition, OpeningStatusAndBusinessHourSpannable openingStatusAndBusinessHourSpannable, boolean shouldHideBottomButton) {
        this.tabList = (List<PoiDetailTab>) tabList;
        this.tabInitPosition = tabInitPosition;
        this.openingStatusAndBusinessHourSpannable = openingStatusAndBusinessHourSpannable;
        this.shouldHideBottomButton = shouldHideBottomButton;
        this.hasOpeningStatus = openingStatusAndBusinessHourSpannable != null;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination of the four inputs. A null spannable counts
        // as 0, and the boolean counts as 1 or 0.
        int i = this.tabList.hashCode() * 31;
        int positionHash = (i + Integer.hashCode(this.tabInitPosition)) * 31;
        OpeningStatusAndBusinessHourSpannable spannable = this.openingStatusAndBusinessHourSpannable;
        int spannableHash = (positionHash + (spannable == null ? 0 : spannable.hashCode())) * 31;
        return spannableHash + (this.shouldHideBottomButton ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailResultUiModel)) {
            return false;
        }
        PoiDetailResultUiModel poiDetailResultUiModel = (PoiDetailResultUiModel) obj;
        if (!Intrinsics.areEqual(this.tabList, poiDetailResultUiModel.tabList)) {
            return false;
        }
        if (this.tabInitPosition != poiDetailResultUiModel.tabInitPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingStatusAndBusinessHourSpannable, poiDetailResultUiModel.openingStatusAndBusinessHourSpannable)) {
            return false;
        }
        if (this.shouldHideBottomButton != poiDetailResultUiModel.shouldHideBottomButton) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        List tabList = this.tabList;
        int tabInitPosition = this.tabInitPosition;
        OpeningStatusAndBusinessHourSpannable openingStatusAndBusinessHourSpannable = this.openingStatusAndBusinessHourSpannable;
        boolean shouldHideBottomButton = this.shouldHideBottomButton;
        return "PoiDetailResultUiModel(tabList=" + tabList + ", tabInitPosition=" + tabInitPosition + ", openingStatusAndBusinessHourSpannable=" + openingStatusAndBusinessHourSpannable + ", shouldHideBottomButton=" + shouldHideBottomButton + ")";
    }

    public static final class PoiDetailResultFactory {
        public PoiDetailResultFactory() {
        }

        /**
         * With restricted navigation the Around tab is left out. For example, restricted with no
         * summary and no affiliate gives an empty list. Without restriction Around is always
         * present, so the list has at least one tab. The order is always Summary, Around,
         * Affiliate.
         */
        public final List<PoiDetailTab> createTabs(String spotNote, boolean hasAffiliate, PoiDetail poiDetail, PoiDetailInputArg poiDetailInputArg) {
            List list;
            if (poiDetailInputArg.getRestrictNavigation()) {
                ListBuilder<PoiDetailTab> buildList = new ListBuilder<>();
                if (shouldShowOpeningStatus(spotNote, poiDetail)) {
                    buildList.add(new PoiDetailTab.SummaryTab(spotNote, null));
                }
                if (hasAffiliate) {
                    buildList.add(PoiDetailTab.AffiliateTab.instance);
                }
                // ListBuilder.build seals the builder, so the returned list is read-only.
                list = CollectionsKt.build(buildList);
            } else {
                ListBuilder<PoiDetailTab> buildList = new ListBuilder<>();
                if (shouldShowOpeningStatus(spotNote, poiDetail)) {
                    buildList.add(new PoiDetailTab.SummaryTab(spotNote, null));
                }
                buildList.add(PoiDetailTab.AroundTab.instance);
                if (hasAffiliate) {
                    buildList.add(PoiDetailTab.AffiliateTab.instance);
                }
                list = CollectionsKt.build(buildList);
            }
            return list;
        }

        public final UiText openingStatusText(OpeningStatus openingStatus) {
            int stringResId;
            // The mapping depends on the enum's declaration order: ordinal 0 is open, 1 is open 24
            // hours and 2 is closed. Reordering the enum changes the text, and any fourth constant
            // throws. A null status fails on ordinal().
            switch (openingStatus.ordinal()) {
                case 0:
                    stringResId = R.string.poi_detail_opening;
                    break;
                case 1:
                    stringResId = R.string.poi_detail_opening_24_hour;
                    break;
                case 2:
                    stringResId = R.string.poi_detail_closed;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return new UiText.Resource(stringResId);
        }

        public final boolean shouldShowOpeningStatus(String spotNote, PoiDetail poiDetail) {
            // A ShareInfo with non-null share text returns true before any type check, whatever
            // else the detail holds.
            PoiDetail.ShareInfo shareInfo = (PoiDetail.ShareInfo) (!(poiDetail instanceof PoiDetail.ShareInfo) ? null : poiDetail);
            String shareText = shareInfo != null ? shareInfo.getShareText() : null;
            if (shareText != null) {
                return true;
            }
            // An empty address name counts as absent. The call is made for every type, so
            // getAddressName must not return null.
            boolean hasAddressName = poiDetail.getAddressName().length() > 0;
            // For a Spot, any one of these is enough: address, phone, spot details, business-hour
            // text or spotNote. Null and empty are treated alike.
            if (poiDetail instanceof PoiDetail.Spot) {
                if (hasAddressName) {
                    return true;
                }
                PoiDetail.Spot spot = (PoiDetail.Spot) poiDetail;
                CharSequence phone = spot.phone;
                if (!(phone == null || phone.length() == 0)) {
                    return true;
                }
                Collection infoList = spot.spotDetails;
                if (!(infoList == null || infoList.isEmpty())) {
                    return true;
                }
                CharSequence businessHourText = spot.businessHourText;
                if (!(businessHourText == null || businessHourText.length() == 0) || !(spotNote == null || spotNote.length() == 0)) {
                    return true;
                }
            } else {
                // Only Node, Address and Zenrin reach the checks below. Any other subtype throws.
                // For example, a Node with an empty address and a null spotNote returns false.
                if (!(poiDetail instanceof PoiDetail.Node || poiDetail instanceof PoiDetail.Address
                        || poiDetail instanceof PoiDetail.Zenrin)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (hasAddressName || !(spotNote == null || spotNote.length() == 0)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Carries the raw business-hour text, an optional status text and an optional color resource
     * for the status.
     */
    public static final class OpeningStatusAndBusinessHourSpannable {
        public final UiText rawText;
        public final UiText openingStatusText;
        public final Integer colorRes;

        public OpeningStatusAndBusinessHourSpannable(UiText rawText, UiText openingStatusText, Integer colorRes) {
            this.rawText = rawText;
            this.openingStatusText = openingStatusText;
            this.colorRes = colorRes;
        }

        @Override
        public final String toString() {
            UiText rawText = this.rawText;
            UiText openingStatusText = this.openingStatusText;
            Integer colorRes = this.colorRes;
            return "OpeningStatusAndBusinessHourSpannable(rawText=" + rawText + ", openingStatusText=" + openingStatusText + ", colorRes=" + colorRes + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpeningStatusAndBusinessHourSpannable)) {
                return false;
            }
            OpeningStatusAndBusinessHourSpannable openingStatusAndBusinessHourSpannable = (OpeningStatusAndBusinessHourSpannable) obj;
            if (!Intrinsics.areEqual(this.rawText, openingStatusAndBusinessHourSpannable.rawText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.openingStatusText, openingStatusAndBusinessHourSpannable.openingStatusText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.colorRes, openingStatusAndBusinessHourSpannable.colorRes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // rawText is hashed without a null check, so it has to be non-null. The other two
            // fields count as 0 when they are null.
            int i = this.rawText.hashCode() * 31;
            UiText openingStatusText = this.openingStatusText;
            int statusHash = (i + (openingStatusText == null ? 0 : openingStatusText.hashCode())) * 31;
            Integer colorRes = this.colorRes;
            return statusHash + (colorRes != null ? colorRes.hashCode() : 0);
        }
    }
}
