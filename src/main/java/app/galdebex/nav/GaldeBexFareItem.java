/*
 * Builds one commuter-pass fare row for a Groupie list. The item holds a FareUiModel, which is
 * either a TotalFare or a FareDetail. On the first bind, FareUiModelProvider turns it into a
 * RouteGaldeBexFarePageItemUiModel, which is kept in a lazy and set on
 * RouteCommuterPassFareItemBinding at every bind. The integer target in both variants picks the
 * row background and, in toString, a FareTarget constant, so it must stay 1 or 2 for the provider
 * to return a model.
 */
package app.galdebex.nav;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import app.common.AppUtils;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.FareUtils;
import app.ui.list.ListDividerDecoration;
import app.core.ConstantMappers;
import app.databinding.RouteCommuterPassFareItemBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareInfo;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareInfoDetail;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class GaldeBexFareItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    /**
     * Read only by FareUiModelProvider and final, so showing different fares needs a new item.
     */
    public final FareUiModel fareModel;
    /**
     * Computed from fareModel on the first getValue, which bind triggers, and reused on later
     * binds of the same item.
     */
    public final Lazy uiModel$delegate = AppUtils.unsynchronizedLazy(new FareUiModelProvider());

    public GaldeBexFareItem(FareUiModel fareUiModel) {
        this.fareModel = fareUiModel;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // Groupie passes back the binding made by initializeViewBinding, so this cast holds only
        // while both use RouteCommuterPassFareItemBinding.
        RouteCommuterPassFareItemBinding fiveTextBinding = (RouteCommuterPassFareItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(fiveTextBinding, "binding");
        fiveTextBinding.setModel((RouteGaldeBexFarePageItemUiModel) this.uiModel$delegate.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // reads kept for class initialization
        // The layout inflated here must stay the same as getLayoutId.
        return (RouteCommuterPassFareItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_commuter_pass_fare_item;
    }

    /**
     * Body of uiModel$delegate: reads the enclosing item's fareModel and maps each FareUiModel
     * variant to a row model, throwing NoWhenBranchMatchedException for any other implementation.
     */
    public final class FareUiModelProvider extends Lambda implements Function0 {
        public FareUiModelProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            RouteGaldeBexFarePageItemUiModel routeGaldeBexFarePageItemUiModel;
            FareUiModel fareUiModel = GaldeBexFareItem.this.fareModel;
            // Default background; only target 1 replaces it with colorSurface further down.
            int backgroundAttr = R.attr.colorBackground;
            if (fareUiModel instanceof FareUiModel.TotalFare) {
                RouteGaldeBexFarePageItemUiModel.Companion companion2 = RouteGaldeBexFarePageItemUiModel.Companion;
                FareUiModel.TotalFare totalFare = (FareUiModel.TotalFare) GaldeBexFareItem.this.fareModel;
                CommuterFareInfo commuterFareInfo = totalFare.fareInfo;
                int target = totalFare.target;
                Objects.requireNonNull(companion2);
                Intrinsics.checkNotNullParameter(commuterFareInfo, "amountFare");
                Intrinsics.checkNotNullParameter(target, "targetType");
                // Each of the one-, three- and six-month fares becomes yen text, or stays null
                // when that period has no Fare.
                Fare fare = commuterFareInfo.oneMonth;
                UiText uiText = null;
                UiText yenFareText = fare != null ? FareUtils.yenFareText(fare.value) : null;
                Fare fare2 = commuterFareInfo.threeMonths;
                UiText yenFareText2 = fare2 != null ? FareUtils.yenFareText(fare2.value) : null;
                Fare fare3 = commuterFareInfo.sixMonths;
                if (fare3 != null) {
                    uiText = FareUtils.yenFareText(fare3.value);
                }
                // target is 1-based: 1 gives index 0 and the colorSurface background, 2 gives
                // index 1 and keeps colorBackground, and any other value throws
                // NoWhenBranchMatchedException; for example TotalFare(info) stores 2, so its row
                // uses colorBackground.
                int index = (target - 1);
                if (index != 0) {
                    if (index != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    backgroundAttr = R.attr.colorSurface;
                }
                // Total rows carry no section or link text (both null), use subtitle1 with
                // colorOnSurface for both text colors, and always pass false for the off-peak
                // flag.
                routeGaldeBexFarePageItemUiModel = new RouteGaldeBexFarePageItemUiModel(null, null, yenFareText, yenFareText2, uiText, R.attr.textAppearanceSubtitle1, new ColorValue.AttributeColor(R.attr.colorOnSurface), new ColorValue.AttributeColor(R.attr.colorOnSurface), new ColorValue.AttributeColor(backgroundAttr), false);
            } else if (fareUiModel instanceof FareUiModel.FareDetail) {
                RouteGaldeBexFarePageItemUiModel.Companion companion3 = RouteGaldeBexFarePageItemUiModel.Companion;
                FareUiModel.FareDetail fareDetail = (FareUiModel.FareDetail) GaldeBexFareItem.this.fareModel;
                CommuterFareInfoDetail commuterFareInfoDetail = fareDetail.fareInfoDetail;
                boolean offPeakFareApplied = fareDetail.isOffPeakFareApplied;
                int target = fareDetail.target;
                Objects.requireNonNull(companion3);
                Intrinsics.checkNotNullParameter(commuterFareInfoDetail, "commuterFareInfoDetail");
                Intrinsics.checkNotNullParameter(target, "targetType");
                // Section label is departure, the wave dash, then arrival, so departure A and
                // arrival B give "A〜B".
                String concatThree = ConstantMappers.concatThree(commuterFareInfoDetail.departure, "〜", commuterFareInfoDetail.arrival);
                // Joins every link's text with ", " and no prefix or postfix; limit -1 means no
                // truncation, so "..." is never appended, and LinkNameSelector supplies the string
                // for each link.
                String joinedLinks = CollectionsKt.joinToString(commuterFareInfoDetail.links, ", ", "", "", -1, "...", LinkNameSelector.INSTANCE);
                Fare fare4 = commuterFareInfoDetail.fare.oneMonth;
                UiText uiText2 = null;
                UiText yenFareText3 = fare4 != null ? FareUtils.yenFareText(fare4.value) : null;
                Fare fare5 = commuterFareInfoDetail.fare.threeMonths;
                UiText yenFareText4 = fare5 != null ? FareUtils.yenFareText(fare5.value) : null;
                Fare fare6 = commuterFareInfoDetail.fare.sixMonths;
                if (fare6 != null) {
                    uiText2 = FareUtils.yenFareText(fare6.value);
                }
                // Same 1-based target rule as the total row: 1 selects colorSurface, 2 keeps
                // colorBackground, anything else throws.
                int index2 = (target - 1);
                if (index2 != 0) {
                    if (index2 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    backgroundAttr = R.attr.colorSurface;
                }
                // Detail rows use body2, colorOnSurfaceSecond for the second text color, and pass
                // the off-peak flag through unchanged.
                routeGaldeBexFarePageItemUiModel = new RouteGaldeBexFarePageItemUiModel(concatThree, joinedLinks, yenFareText3, yenFareText4, uiText2, R.attr.textAppearanceBody2, new ColorValue.AttributeColor(R.attr.colorOnSurface), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond), new ColorValue.AttributeColor(backgroundAttr), offPeakFareApplied);
            } else {
                // Reached by any FareUiModel implementation other than the two below, and by a
                // null fareModel, since instanceof is false for null.
                throw new NoWhenBranchMatchedException();
            }
            return routeGaldeBexFarePageItemUiModel;
        }
    }

    /**
     * Row input with two variants; each stores target as a 1-based int that indexes
     * FareTarget.values() in toString and drives the background in FareUiModelProvider.
     */
    public interface FareUiModel {

        public static final class TotalFare implements FareUiModel {
            public final CommuterFareInfo fareInfo;
            public final int target;

            /**
             * Ignores its target, mask and marker arguments and always stores target 1; the
             * one-argument constructor below stores 2.
             */
            public TotalFare(CommuterFareInfo commuterFareInfo, int target, int mask, DefaultConstructorMarker marker) {
                Intrinsics.checkNotNullParameter(commuterFareInfo, "fareInfo");
                Intrinsics.checkNotNullParameter(1, "target");
                this.fareInfo = commuterFareInfo;
                this.target = 1;
            }

            public TotalFare(CommuterFareInfo commuterFareInfo) {
                Intrinsics.checkNotNullParameter(commuterFareInfo, "fareInfo");
                Intrinsics.checkNotNullParameter(2, "target");
                this.fareInfo = commuterFareInfo;
                this.target = 2;
            }

            @Override
            public final int hashCode() {
                // Adds target - 1 to the scaled fareInfo hash, so for the same fareInfo target 1
                // adds 0 and target 2 adds 1, matching equals, which compares both fields.
                return (this.target - 1) + (this.fareInfo.hashCode() * 31);
            }

            @Override
            public final String toString() {
                CommuterFareInfo commuterFareInfo = this.fareInfo;
                int target = this.target;
                // target - 1 indexes FareTarget.values(), so target 1 prints the first constant
                // and 2 the second; a target of 0 would throw ArrayIndexOutOfBoundsException.
                return "TotalFare(fareInfo=" + commuterFareInfo + ", target=" + FareTarget.values()[target - 1] + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Only another TotalFare can be equal; a FareDetail built from the same numbers
                // never is.
                if (!(obj instanceof TotalFare)) {
                    return false;
                }
                TotalFare totalFare = (TotalFare) obj;
                if (!Intrinsics.areEqual(this.fareInfo, totalFare.fareInfo)) {
                    return false;
                }
                if (this.target != totalFare.target) {
                    return false;
                }
                return true;
            }
        }

        public static final class FareDetail implements FareUiModel {
            public final CommuterFareInfoDetail fareInfoDetail;
            public final boolean isOffPeakFareApplied;
            public final int target;

            /**
             * Stores target 1 with the off-peak flag forced to false.
             */
            public FareDetail(CommuterFareInfoDetail commuterFareInfoDetail) {
                Intrinsics.checkNotNullParameter(commuterFareInfoDetail, "fareInfoDetail");
                Intrinsics.checkNotNullParameter(1, "target");
                this.fareInfoDetail = commuterFareInfoDetail;
                this.isOffPeakFareApplied = false;
                this.target = 1;
            }

            /**
             * Stores target 2 together with the caller's off-peak flag.
             */
            public FareDetail(CommuterFareInfoDetail commuterFareInfoDetail, boolean offPeakFareApplied) {
                Intrinsics.checkNotNullParameter(commuterFareInfoDetail, "fareInfoDetail");
                Intrinsics.checkNotNullParameter(2, "target");
                this.fareInfoDetail = commuterFareInfoDetail;
                this.isOffPeakFareApplied = offPeakFareApplied;
                this.target = 2;
            }

            @Override
            public final int hashCode() {
                int hashCode = this.fareInfoDetail.hashCode() * 31;
                // Folds the detail hash, the off-peak bit and target - 1 in that order with factor
                // 31; for example, detail hash 0, off-peak true and target 2 give (0 + 1) * 31 + 1
                // = 32.
                return (this.target - 1) + ((hashCode + (this.isOffPeakFareApplied ? 1 : 0)) * 31);
            }

            @Override
            public final String toString() {
                CommuterFareInfoDetail commuterFareInfoDetail = this.fareInfoDetail;
                boolean offPeakFareApplied = this.isOffPeakFareApplied;
                int target = this.target;
                return "FareDetail(fareInfoDetail=" + commuterFareInfoDetail + ", isOffPeakFareApplied=" + offPeakFareApplied + ", target=" + FareTarget.values()[target - 1] + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FareDetail)) {
                    return false;
                }
                FareDetail fareDetail = (FareDetail) obj;
                if (!Intrinsics.areEqual(this.fareInfoDetail, fareDetail.fareInfoDetail)) {
                    return false;
                }
                if (this.isOffPeakFareApplied != fareDetail.isOffPeakFareApplied) {
                    return false;
                }
                if (this.target != fareDetail.target) {
                    return false;
                }
                return true;
            }
        }
    }
}
