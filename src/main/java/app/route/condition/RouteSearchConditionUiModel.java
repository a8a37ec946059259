/*
 * A snapshot, held in final fields, of the route search condition settings shown on the settings
 * screen, plus display values computed once in the constructor. The raw settings arrive as
 * constructor arguments. From them the constructor derives the free pass label and code, the
 * membership flags, the train charge label and a joined route order text. equals and hashCode
 * compare only the raw inputs, and each derived field is computed from those inputs.
 * RouteOrderLabel supplies the per-item labels for the joined text.
 */
package app.route.condition;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;

import app.dateformat.ListJoiner;
import app.result.MembershipPlan;
import app.text.UiText;
import app.ui.RouteOrderLabels;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import route2.ReservationStatus;
import route2.RouteFeature2;
import route3.TransferMethod;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RouteSearchConditionUiModel {
    public static final Companion Companion = new Companion();
    /**
     * Per-feature on/off flags for car conditions; the constructor checks that this is non-null.
     */
    public final Map<RouteFeature2, Boolean> enableCarConditionMap;
    public final Set<ShareCycleProvider> enableShareCycleProviderSet;
    public final Set<TransferMethod> enabledTransferMethods;
    public final List<FlightCompany> flightCompanyFilterList;
    public final FreePass freePass;
    /**
     * The id of freePass, or null when there is no pass. FreePassSettingNavigation reads it to
     * build its input.
     */
    public final String freePassCode;
    public final boolean isBasicMember;
    public final boolean isDelayConsider;
    public final boolean isFreeAccount;
    public final boolean isPremiumMember;
    public final boolean isUseIc;
    /**
     * True only when the free pass id equals the fixed combined id string; false when there is no
     * free pass.
     */
    public final boolean isYouth18Pass;
    public final RouteSearchMode routeSearchMode;
    public final List<RouteOrder> routeOrderList;
    /**
     * The route orders, joined with ", " into rich text through RouteOrderLabel.
     */
    public final UiText.StringSourceList routeOrderText;
    public final List<ShinkansenTypeTrain> shinkansenTypeFilterList;
    public final MembershipPlan memberType;
    public final boolean shouldShowPremiumIcon;
    public final boolean showCarCustomConditions;
    /**
     * The free pass name as raw text, or the unselected-pass string resource when there is no pass
     * or the pass has no name.
     */
    public final UiText specialPass;
    public final CarRegulationType carCustomRegulationType;
    public final CarTollType carCustomTollType;
    public final ReservationStatus trainChargeType;
    /**
     * The label for trainChargeType from TrainChargeTypeLabels, cast to a string resource.
     */
    public final UiText.Resource trainChargeOption;
    public final List<TransportPaymentMethod> busPaymentMethodList;
    /**
     * View ids of the chosen walk and bicycle speed options; equals compares them by value.
     */
    public final int walkSpeedViewId;
    public final int bicycleSpeedViewId;
    public final boolean canUseCar;
    public final boolean canUseFlight;

    public static final class Companion {
    }


    /**
     * Maps each RouteOrder to its label string resource through RouteOrderLabels. The constructor
     * uses this shared instance when it builds routeOrderText.
     */
    public static final class RouteOrderLabel extends Lambda<UiText> implements Function1<RouteOrder, UiText> {
        public static final RouteOrderLabel INSTANCE = new RouteOrderLabel();

        public RouteOrderLabel() {
            super(1);
        }

        @Override
        public final UiText invoke(RouteOrder routeOrder) {
            Intrinsics.checkNotNullParameter(routeOrder, "it");
            return new UiText.Resource(RouteOrderLabels.getLabelResId(routeOrder));
        }
    }

    /**
     * Only the four collection arguments checked here fail fast on null. hashCode treats freePass,
     * enabledTransferMethods and the two car custom types as nullable.
     */
    public RouteSearchConditionUiModel(RouteSearchMode routeSearchMode, Set<? extends TransferMethod> enabledTransferMethods, boolean isUseIc, boolean isDelayConsider, FreePass freePass, ReservationStatus trainChargeType, List<TransportPaymentMethod> busPaymentMethodList, List<ShinkansenTypeTrain> shinkansenTypeFilterList, List<FlightCompany> flightCompanyFilterList, int walkSpeedViewId, int bicycleSpeedViewId, Set<? extends ShareCycleProvider> enableShareCycleProviderSet, Map<RouteFeature2, Boolean> enableCarConditionMap, List<? extends RouteOrder> routeOrderList, MembershipPlan memberType, boolean shouldShowPremiumIcon, boolean showCarCustomConditions, CarRegulationType carRegulationType, CarTollType carTollType) {
        Intrinsics.checkNotNullParameter(shinkansenTypeFilterList, "shinkansenTypeFilterList");
        Intrinsics.checkNotNullParameter(flightCompanyFilterList, "flightCompanyFilterList");
        Intrinsics.checkNotNullParameter(enableShareCycleProviderSet, "enableShareCycleProviderSet");
        Intrinsics.checkNotNullParameter(enableCarConditionMap, "enableCarConditionMap");
        this.routeSearchMode = routeSearchMode;
        // Wildcard-typed collections are stored through narrowing casts on the same reference, so
        // the model shares the caller's collections.
        this.enabledTransferMethods = (Set<TransferMethod>) enabledTransferMethods;
        this.isUseIc = isUseIc;
        this.isDelayConsider = isDelayConsider;
        this.freePass = freePass;
        this.trainChargeType = trainChargeType;
        this.busPaymentMethodList = busPaymentMethodList;
        this.shinkansenTypeFilterList = shinkansenTypeFilterList;
        this.flightCompanyFilterList = flightCompanyFilterList;
        this.walkSpeedViewId = walkSpeedViewId;
        this.bicycleSpeedViewId = bicycleSpeedViewId;
        this.enableShareCycleProviderSet = (Set<ShareCycleProvider>) enableShareCycleProviderSet;
        this.enableCarConditionMap = enableCarConditionMap;
        this.routeOrderList = (List<RouteOrder>) routeOrderList;
        this.memberType = memberType;
        this.shouldShowPremiumIcon = shouldShowPremiumIcon;
        this.showCarCustomConditions = showCarCustomConditions;
        this.carCustomRegulationType = carRegulationType;
        this.carCustomTollType = carTollType;
        UiText.Companion companion = UiText.Companion;
        // Only a free pass that has a name gets raw text. For example, a pass whose name is null
        // falls back to the same unselected resource as having no pass at all.
        String name = freePass != null ? freePass.name : null;
        this.specialPass = name != null ? companion.raw(name) : new UiText.Resource(R.string.route_search_condition_special_pass_unselected);
        this.freePassCode = freePass != null ? freePass.id : null;
        // A null freePass short-circuits to false before its id is read.
        this.isYouth18Pass = freePass != null && Intrinsics.areEqual(freePass.id, "youth18_pass_basic.youth18_pass_express.youth18_pass_3rdsec");
        this.isPremiumMember = memberType.isFree();
        this.isBasicMember = memberType.isNonMember();
        // isFreeAccount compares memberType by identity with FREE_ACCOUNT, while the neighbouring
        // flags call methods on memberType. memberType must therefore be non-null.
        this.isFreeAccount = memberType == MembershipPlan.FREE_ACCOUNT;
        this.canUseCar = memberType.isStandard();
        this.canUseFlight = memberType.isProOrAbove();
        // The label function returns a general UiText, and this cast requires it to be a string
        // resource for the given status.
        this.trainChargeOption = (UiText.Resource) TrainChargeTypeLabels.toTrainChargeTypeLabel(trainChargeType);
        // For example, a list of two orders becomes their two resource labels separated by ", ".
        // The joined result is cast to a StringSourceList.
        this.routeOrderText = (UiText.StringSourceList) ListJoiner.joinToRichText(routeOrderList, ", ", RouteOrderLabel.INSTANCE);
    }

    @Override
    public int hashCode() {
        // A chained 31-multiplier hash over the nineteen inputs in constructor order. Null values
        // add 0, and booleans add 1 or 0. For example, with r so far, a true isDelayConsider gives
        // (r + 1) * 31. Int overflow wraps silently.
        int result = this.routeSearchMode.hashCode() * 31;
        Set<TransferMethod> set = this.enabledTransferMethods;
        result = (((result + (set == null ? 0 : set.hashCode())) * 31) + (this.isUseIc ? 1 : 0)) * 31;
        result = (result + (this.isDelayConsider ? 1 : 0)) * 31;
        FreePass freePass = this.freePass;
        result = (result + (freePass == null ? 0 : freePass.hashCode())) * 31;
        result = (result + this.trainChargeType.hashCode()) * 31;
        result = (result + this.busPaymentMethodList.hashCode()) * 31;
        result = (result + this.shinkansenTypeFilterList.hashCode()) * 31;
        result = (result + this.flightCompanyFilterList.hashCode()) * 31;
        result = (result + this.walkSpeedViewId) * 31;
        result = (result + this.bicycleSpeedViewId) * 31;
        result = (result + this.enableShareCycleProviderSet.hashCode()) * 31;
        result = (result + this.enableCarConditionMap.hashCode()) * 31;
        result = (result + this.routeOrderList.hashCode()) * 31;
        result = (result + this.memberType.hashCode()) * 31;
        result = (result + (this.shouldShowPremiumIcon ? 1 : 0)) * 31;
        result = (result + (this.showCarCustomConditions ? 1 : 0)) * 31;
        result = (result + (this.carCustomRegulationType == null ? 0 : this.carCustomRegulationType.hashCode())) * 31;
        // The last term is added without a final multiplication, as in the usual chained hash.
        return result + (this.carCustomTollType != null ? this.carCustomTollType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every raw input but none of the derived fields.
        return "RouteSearchConditionSettingUiModel(routeSearchMode=" + this.routeSearchMode + ", enabledTransferMethods=" + this.enabledTransferMethods + ", isUseIc=" + this.isUseIc + ", isDelayConsider=" + this.isDelayConsider + ", freePass=" + this.freePass + ", trainChargeType=" + this.trainChargeType + ", busPaymentMethodList=" + this.busPaymentMethodList + ", shinkansenTypeFilterList=" + this.shinkansenTypeFilterList + ", flightCompanyFilterList=" + this.flightCompanyFilterList + ", walkSpeedViewId=" + this.walkSpeedViewId + ", bicycleSpeedViewId=" + this.bicycleSpeedViewId + ", enableShareCycleProviderSet=" + this.enableShareCycleProviderSet + ", enableCarConditionMap=" + this.enableCarConditionMap + ", routeOrderList=" + this.routeOrderList + ", memberType=" + this.memberType + ", shouldShowPremiumIcon=" + this.shouldShowPremiumIcon + ", showCarCustomConditions=" + this.showCarCustomConditions + ", carCustomRegulationType=" + this.carCustomRegulationType + ", carCustomTollType=" + this.carCustomTollType + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSearchConditionUiModel)) {
            return false;
        }
        RouteSearchConditionUiModel routeSearchConditionUiModel = (RouteSearchConditionUiModel) obj;
        // Mode, charge type, member type and car custom types are compared with ==, so each pair
        // must be the same instance. The other inputs use areEqual, which treats two nulls as
        // equal.
        return this.routeSearchMode == routeSearchConditionUiModel.routeSearchMode && Intrinsics.areEqual(this.enabledTransferMethods, routeSearchConditionUiModel.enabledTransferMethods) && this.isUseIc == routeSearchConditionUiModel.isUseIc && this.isDelayConsider == routeSearchConditionUiModel.isDelayConsider && Intrinsics.areEqual(this.freePass, routeSearchConditionUiModel.freePass) && this.trainChargeType == routeSearchConditionUiModel.trainChargeType && Intrinsics.areEqual(this.busPaymentMethodList, routeSearchConditionUiModel.busPaymentMethodList) && Intrinsics.areEqual(this.shinkansenTypeFilterList, routeSearchConditionUiModel.shinkansenTypeFilterList) && Intrinsics.areEqual(this.flightCompanyFilterList, routeSearchConditionUiModel.flightCompanyFilterList) && this.walkSpeedViewId == routeSearchConditionUiModel.walkSpeedViewId && this.bicycleSpeedViewId == routeSearchConditionUiModel.bicycleSpeedViewId && Intrinsics.areEqual(this.enableShareCycleProviderSet, routeSearchConditionUiModel.enableShareCycleProviderSet) && Intrinsics.areEqual(this.enableCarConditionMap, routeSearchConditionUiModel.enableCarConditionMap) && Intrinsics.areEqual(this.routeOrderList, routeSearchConditionUiModel.routeOrderList) && this.memberType == routeSearchConditionUiModel.memberType && this.shouldShowPremiumIcon == routeSearchConditionUiModel.shouldShowPremiumIcon && this.showCarCustomConditions == routeSearchConditionUiModel.showCarCustomConditions && this.carCustomRegulationType == routeSearchConditionUiModel.carCustomRegulationType && this.carCustomTollType == routeSearchConditionUiModel.carCustomTollType;
    }
}
