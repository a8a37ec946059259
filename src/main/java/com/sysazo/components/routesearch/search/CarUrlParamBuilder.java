/*
 * Builds the query for a car route search from an NTCarSection, either as the raw query or as the
 * full params string. Both entry points return null for non-car sections and otherwise run
 * appendCarParams. That method resets the shared params query, lets the base class add the common
 * parameters, and collects the car options into a list of sub-parameters. Most options are added
 * only when they differ from a default or sentinel value. The list is folded into one rsp1
 * parameter, and a few parameters are then appended directly to params. Because params is instance
 * state, each call overwrites the query from the previous call.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;
import android.util.SparseArray;

import app.network.headers.RouteRequestContext;
import app.util3.UrlBuilder;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CarUrlParamBuilder extends RouteUrlBuilder {
    /**
     * Returns only the query held in params.query. buildQueryString below runs the same steps but
     * returns params.toString() instead.
     */
    @Override
    public final String buildQuery(NTRouteSection section, SectionSearchRequest prevSection,
                      RouteGuidanceDispatcher.RouteCheckType searchType, int erpFlag, boolean isAgent, boolean setList,
                      boolean isBeginner, boolean isNeedViapoint, NTGuideLanguage guideLanguage, NTDatum datum) {
        // A non-car section returns null before params is touched, so the query from an earlier
        // call stays in place.
        if (!(section instanceof NTCarSection)) {
            return null;
        }
        appendCarParams(section, prevSection, searchType, erpFlag, isAgent, setList, isBeginner, isNeedViapoint, guideLanguage, datum);
        return this.params.query;
    }

    @Override
    public final String buildQueryString(NTRouteSection section, SectionSearchRequest prevSection,
                            RouteGuidanceDispatcher.RouteCheckType searchType, int erpFlag, boolean isAgent, boolean setList,
                            boolean isBeginner, boolean isNeedViapoint, NTGuideLanguage guideLanguage, NTDatum datum) {
        if (!(section instanceof NTCarSection)) {
            return null;
        }
        appendCarParams(section, prevSection, searchType, erpFlag, isAgent, setList, isBeginner, isNeedViapoint, guideLanguage, datum);
        return this.params.toString();
    }

    public CarUrlParamBuilder(RouteRequestContext context) {
        super(context);
    }

    /**
     * Precondition: section is an NTCarSection, as the cast below assumes. The entry points check
     * this, but a direct caller must check it too. When prevSection is present, the traffic time
     * comes from the main-net time, the previous highway pair is sent, and multi_assigntime is
     * left out.
     */
    public final void appendCarParams(NTRouteSection section, SectionSearchRequest prevSection,
                                 RouteGuidanceDispatcher.RouteCheckType searchType, int erpFlag, boolean isAgent, boolean setList,
                                 boolean isBeginner, boolean isNeedViapoint, NTGuideLanguage guideLanguage, NTDatum datum) {
        RouteCondition emptyCondition = RouteCondition.DEFAULT;
        // Clearing the query first keeps parameters from an earlier call out of this one, so the
        // common parameters must be added after this reset.
        this.params.query = "";

        super.addCommonParams(section, searchType, isAgent, setList, isBeginner, isNeedViapoint, guideLanguage, datum);
        // car_guidance_version is fixed at 6 and follows the common parameters in the query.
        this.params.appendParam("car_guidance_version", "6");

        NTCarSection carSection = (NTCarSection) section;
        // Sub-parameters are built at level 3 and joined at level 2 into rsp1 below, so a new
        // option should use the same levels.
        List<String> subParams = new ArrayList<>();
        // trans=1 and priority are always sent, and the priority value joins the section's
        // priority list.
        subParams.add(UrlBuilder.buildKey("trans", 1, 3));
        subParams.add(UrlBuilder.buildSuffixedKey("priority", RouteUrlBuilder.joinEnumValues(carSection.getPriorityList(), emptyCondition), 3));
        if (searchType == RouteGuidanceDispatcher.RouteCheckType.NORMAL) {
            List<RouteCondition> detourReasonList = new ArrayList<>();
            List<RouteCondition> detourCaseSpecList = new ArrayList<>();
            for (RouteCondition condition : carSection.getPriorityList()) {
                carSection.getRouteSearchPriorityAddInfo(condition);
            }
            if (detourReasonList.size() > 0) {
                subParams.add(UrlBuilder.buildSuffixedKey("add_detour_reason", RouteUrlBuilder.joinEnumValues(detourReasonList, emptyCondition), 3));
            }
            if (detourCaseSpecList.size() > 0) {
                subParams.add(UrlBuilder.buildSuffixedKey("add_byway_priority", RouteUrlBuilder.joinEnumValues(detourCaseSpecList, emptyCondition), 3));
            }
        }
        // From here on, each option is skipped while it holds its default or sentinel value, such
        // as DEFAULT, UNUSED, UNDEF, NONE or false.
        NTCarSection.JamAvoidance jamAvoidance = carSection.getJamAvoidance();
        if (jamAvoidance != NTCarSection.JamAvoidance.DEFAULT) {
            subParams.add(UrlBuilder.buildKey("traffic", jamAvoidance.value, 3));
        }
        NTCarSection.AlwaysMode always = carSection.getAlways();
        if (always != NTCarSection.AlwaysMode.UNUSED) {
            subParams.add(UrlBuilder.buildKey("personal", always.value, 3));
        }
        // Enabled flags send fixed numbers rather than the flag itself: etc=1, smic=0 and ferry=2.
        if (carSection.getETC()) {
            subParams.add(UrlBuilder.buildKey("etc", 1, 3));
        }
        if (carSection.getSmartIC()) {
            subParams.add(UrlBuilder.buildKey("smic", 0, 3));
        }
        if (carSection.getFerry()) {
            subParams.add(UrlBuilder.buildKey("ferry", 2, 3));
        }
        // fuel is always sent, even when it is zero.
        subParams.add(UrlBuilder.buildKey("fuel", carSection.getFuel(), 3));
        VehicleType carType = carSection.getCarType();
        if (carType != VehicleType.UNDEF) {
            subParams.add(UrlBuilder.buildKey("cartype", carType.getValue(), 3));
        }
        TollSegment segmentToll = carSection.getTollSegment();
        if (segmentToll != TollSegment.UNDEF) {
            subParams.add(UrlBuilder.buildKey("segmenttoll", segmentToll.value, 3));
        }
        // 車種の序数が 14〜17 の場合のみ tandem を付与する
        switch (carSection.getCarType().ordinal()) {
            case 14:
            case 15:
            case 16:
            case 17:
                // For any car type outside those ordinals, tandem is not sent even when the flag
                // is set.
                if (carSection.getTandem()) {
                    subParams.add(UrlBuilder.buildKey("tandem", 1, 3));
                }
                break;
            default:
                break;
        }
        // fdist is sent only when it is positive, so zero and negative values are dropped.
        int fdist = carSection.getForceStraight();
        if (fdist > 0) {
            subParams.add(UrlBuilder.buildKey("fdist", fdist, 3));
        }
        // The first section (prevSection null) uses the traffic time, and a follow-on section uses
        // the main-net time. The date is formatted as 14 digits from year down to second.
        // Locale.JAPAN sets only the locale, so the time zone is still the device default.
        Date trafficDate = (prevSection == null) ? carSection.getTrafficTime() : carSection.getMainNetTime();
        if (trafficDate != null) {
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);
            String s_trafficDate = dateFormat.format(trafficDate);
            subParams.add(UrlBuilder.buildSuffixedKey("traffictime", s_trafficDate, 3));
        }
        // -1 marks an unset tollgate or toll road. Both values must be set for hwyic and hwyline
        // to be sent, so a half-set pair sends neither.
        int hwyic = carSection.getTollGateID();
        int hwyline = carSection.getTollRoadID();
        if (hwyic != -1 && hwyline != -1) {
            subParams.add(UrlBuilder.buildKey("hwyic", hwyic, 3));
            subParams.add(UrlBuilder.buildKey("hwyline", hwyline, 3));
        }
        // The previous highway pair comes from the earlier request's startIndex and endIndex and
        // follows the same both-or-neither rule, so it is never sent for a first section.
        int prevhwyic = (prevSection == null) ? -1 : prevSection.startIndex;
        int prevhwyline = (prevSection == null) ? -1 : prevSection.endIndex;
        if (prevhwyic != -1 && prevhwyline != -1) {
            subParams.add(UrlBuilder.buildKey("prevhwyic", prevhwyic, 3));
            subParams.add(UrlBuilder.buildKey("prevhwyline", prevhwyline, 3));
        }
        // A non-zero erpFlag is passed through unchanged as trafficsearch.
        if (erpFlag != 0) {
            subParams.add(UrlBuilder.buildKey("trafficsearch", erpFlag, 3));
        }
        // Each car spec dimension uses -1 as unset, so 0 still counts as a value and is sent.
        // Dangerous goods is sent as the string 1, and only when true.
        NTCarSection.CarSpec carSpec = carSection.getCarSpec();
        if (carSpec != null) {
            if (-1 < carSpec.height)
                subParams.add(UrlBuilder.buildKey("carspec_height", carSpec.height, 3));
            if (-1 < carSpec.weight)
                subParams.add(UrlBuilder.buildKey("carspec_weight", carSpec.weight, 3));
            if (-1 < carSpec.width)
                subParams.add(UrlBuilder.buildKey("carspec_width", carSpec.width, 3));
            if (-1 < carSpec.maxLoad)
                subParams.add(UrlBuilder.buildKey("carspec_maxload", carSpec.maxLoad, 3));
            if (-1 < carSpec.length)
                subParams.add(UrlBuilder.buildKey("carspec_length", carSpec.length, 3));
            if (-1 < carSpec.displacement)
                subParams.add(UrlBuilder.buildKey("carspec_displacement", carSpec.displacement, 3));
            if (carSpec.hasDangerousGoods)
                subParams.add(UrlBuilder.buildSuffixedKey("has_dangerous_goods", "1", 3));
        }
        NTCarSection.WidePriority widePriority = carSection.getWidePriority();
        if (NTCarSection.WidePriority.NONE != widePriority) {
            subParams.add(UrlBuilder.buildKey("widepriority", widePriority.value, 3));
        }
        final NTCarSection.UnwarrantedRoadRestriction unwarrantedRoad = carSection.getUnwarrantedRoadRestriction();
        // Unlike the other options, the unwarranted-road restriction is left out for STRONG and
        // sent for every other value.
        if (unwarrantedRoad != NTCarSection.UnwarrantedRoadRestriction.STRONG) {
            subParams.add(UrlBuilder.buildKey("unwarrantedroad", unwarrantedRoad.value, 3));
        }
        NTCarSection.Zone30Restriction zone30Restriction = carSection.getZone30Restriction();
        if (zone30Restriction != NTCarSection.Zone30Restriction.NONE) {
            subParams.add(UrlBuilder.buildKey("zone30", zone30Restriction.value, 3));
        }
        // Road id sets are joined with underscores, so ids 12 and 34 give useroad 12_34, in the
        // set's iteration order.
        Set<Integer> useRoadIdSet = carSection.getUsedRoadIdSet();
        if (useRoadIdSet.size() > 0) {
            subParams.add(UrlBuilder.buildSuffixedKey("useroad", TextUtils.join("_", useRoadIdSet), 3));
        }
        Set<Integer> unuseRoadIdSet = carSection.getUnusedRoadIdSet();
        if (unuseRoadIdSet.size() > 0) {
            subParams.add(UrlBuilder.buildSuffixedKey("unuseroad", TextUtils.join("_", unuseRoadIdSet), 3));
        }
        // NONE entries are dropped, and if only NONE entries are present, unmaskroute is not sent.
        // The items of this list are joined at level 6.
        if (carSection.getEnabledRouteAdditionalInfo().size() > 0) {
            List<Integer> unmaskrouteList = new ArrayList<>();
            for (HighwayPassMode addInfo : carSection.getEnabledRouteAdditionalInfo()) {
                if (addInfo == HighwayPassMode.NONE) continue;
                unmaskrouteList.add(addInfo.getValue());
            }
            if (unmaskrouteList.size() > 0) {
                subParams.add(UrlBuilder.buildIntListKey("unmaskroute", unmaskrouteList, 6));
            }
        }
        MinutesLimit restSpan = carSection.getRestSpan();
        if(restSpan != MinutesLimit.NONE) {
            subParams.add(UrlBuilder.buildKey("restspan", restSpan.value, 3));
        }
        boolean isBeginnerMode = carSection.isBeginnerModeEnable();
        if(isBeginnerMode) {
            subParams.add(UrlBuilder.buildSuffixedKey("beginner", "1", 3));
        }
        int expressMaxSpeed = carSection.getExpressMaxSpeed();
        if(expressMaxSpeed > 0) {
            subParams.add(UrlBuilder.buildKey("expmaxspeed", expressMaxSpeed, 3));
        }
        int ordMaxSpeed = carSection.getOrdinaryMaxSpeed();
        if(ordMaxSpeed > 0) {
            subParams.add(UrlBuilder.buildKey("ordmaxspeed", ordMaxSpeed, 3));
        }
        // Unlike the max speeds, drivingspeed treats 0 as a value: it is sent for anything of 0 or
        // more, and only negative values are dropped.
        int driveSpeed = carSection.getVehicleSpeed();
        if(driveSpeed >= 0) {
            subParams.add(UrlBuilder.buildKey("drivingspeed", driveSpeed, 3));
        }
        carSection.getRoadAlert();
        NTCarSection.RailCrossingConsideration railCrossingConsideration = carSection.getRailCrossingConsideration();
        if(railCrossingConsideration != NTCarSection.RailCrossingConsideration.NONE) {
            subParams.add(UrlBuilder.buildKey("avoid_rail_crossing", railCrossingConsideration.value, 3));
        }
        // The route variation mode and customizer are read only when VARIATION_ROUTE is in the
        // priority list; otherwise both are ignored.
        if (carSection.getPriorityList().contains(RouteCondition.VARIATION_ROUTE)) {
            CarClass cartype = carSection.getRouteVariationMode();
            if (cartype != CarClass.DEFAULT) {
                subParams.add(UrlBuilder.buildKey("route_variation_mode", cartype.value, 3));
            }
            // Only HIGHWAY_TOLL_SAVING maps to a token, and all other values are skipped. Tokens
            // are comma-joined, so two saving entries give the token twice with a comma between
            // them.
            StringBuilder customizer = new StringBuilder();
            for (HighwayTollMode addInfo : carSection.getRouteVariationCustomizes()) {
                String tmp;
                if (addInfo == HighwayTollMode.HIGHWAY_TOLL_SAVING) {
                    tmp = "append_highway_ic_shift_route";
                } else {
                    tmp = null;
                }
                if (tmp == null) {
                    continue;
                }
                if (customizer.length() > 0) {
                    customizer.append(",");
                }
                customizer.append(tmp);
            }
            if (customizer.length() > 0) {
                subParams.add(UrlBuilder.buildSuffixedKey("route_variation_customizer", customizer.toString(), 3));
            }
        }
        // Per-stop conditions are sent only when the vias keep their given order. With optimal
        // ordering this block is skipped, and the tour options further down are used instead.
        if(!section.isViaOptimalOrder()) {
            // Keys are stop positions: vias use 0 to viaCount-1 and the destination uses viaCount,
            // and keyAt walks them in ascending order. Example: with 2 vias where only via 1 and
            // the destination have conditions, keys 1 and 2 become level-7 entries joined at level
            // 5.
            SparseArray<RouteCondition> indivList = new SparseArray<>();
            int viaCount = carSection.getViaSpotCount();
            for (int i = 0; i < viaCount; i++) {
                RouteCondition condition = carSection.getViaIndividualCondition(i);
                if (condition != null) {
                    indivList.put(i, condition);
                }
            }
            RouteCondition destCondition = carSection.getDestinationIndividualCondition();
            if (destCondition != null) {
                indivList.put(viaCount, destCondition);
            }
            if (indivList.size() > 0) {
                String indivpriority = "";
                int indivCount = indivList.size();
                if (indivCount != 0) {
                    List<String> indivParams = new ArrayList<>();
                    for (int i = 0; i < indivCount; i++) {
                        int midPointOrder = indivList.keyAt(i);
                        NTRouteSection.ValueHolder midPointCondition = indivList.valueAt(i);
                        indivParams.add(UrlBuilder.buildKey(String.valueOf(midPointOrder), midPointCondition.getValue(), 7));
                    }
                    indivpriority = UrlBuilder.joinStrings(indivParams, 5);
                }
                subParams.add(UrlBuilder.buildSuffixedKey("indivpriority", indivpriority, 3));
            }
        }
        ToggleMode streetParking = carSection.getStreetParkingAvoidance();
        if (streetParking != ToggleMode.NONE) {
            subParams.add(UrlBuilder.buildKey("avoid_street_parked_car", streetParking.value, 3));
        }
        // A negative consumption value means unset. Each WLTC mode is checked on its own, so any
        // subset of the four may be sent.
        int electricityConsumptionLow = carSection.getElectricityConsumption(ElectricityConsumptionType.LOW);
        if (electricityConsumptionLow >= 0) {
            subParams.add(UrlBuilder.buildKey("electricity_consumption_wltc_mode_low", electricityConsumptionLow, 3));
        }
        int electricityConsumptionMedium = carSection.getElectricityConsumption(ElectricityConsumptionType.MEDIUM);
        if (electricityConsumptionMedium >= 0) {
            subParams.add(UrlBuilder.buildKey("electricity_consumption_wltc_mode_medium", electricityConsumptionMedium, 3));
        }
        int electricityConsumptionHigh = carSection.getElectricityConsumption(ElectricityConsumptionType.HIGH);
        if (electricityConsumptionHigh >= 0) {
            subParams.add(UrlBuilder.buildKey("electricity_consumption_wltc_mode_high", electricityConsumptionHigh, 3));
        }
        int electricityConsumptionTotal = carSection.getElectricityConsumption(ElectricityConsumptionType.TOTAL);
        if (electricityConsumptionTotal >= 0) {
            subParams.add(UrlBuilder.buildKey("electricity_consumption_wltc_mode_total", electricityConsumptionTotal, 3));
        }
        if (carSection.isETCOnlyTollgateAvoidance()) {
            subParams.add(UrlBuilder.buildKey("avoid_etc_only_tollgate", 1, 3));
        }
        StudType studBatteryStud = carSection.getTireType();
        if (studBatteryStud != StudType.NONE) {
            subParams.add(UrlBuilder.buildKey("tire_type", studBatteryStud.value, 3));
        }
        MountState mountState = carSection.getTireChainStatus();
        if (mountState != MountState.NONE) {
            subParams.add(UrlBuilder.buildKey("has_tire_chain", mountState.value, 3));
        }
        if (carSection.isFloodingRiskPointAvoidance()) {
            subParams.add(UrlBuilder.buildKey("flooding_risk_point_avoidance", 1, 3));
        }
        // Congestion rates are sent only when AVOID_CONGESTION is an enabled priority and the list
        // is non-empty. Values are joined with underscores, so 30 and 50 give 30_50.
        List<Integer> congestionAvoidanceValueList = carSection.getCongestionAvoidanceValues();
        if (carSection.isEnabledPriority(RouteCondition.AVOID_CONGESTION) && congestionAvoidanceValueList.size() > 0) {
            subParams.add(UrlBuilder.buildSuffixedKey("traffic_congestion_avoidance_rate", TextUtils.join("_", congestionAvoidanceValueList), 3));
        }

        // Tour options apply only with optimal via ordering, and allow_wait_at_each_spot also
        // needs a departure time type.
        if (carSection.isViaOptimalOrder()) {
            if (carSection.isOptimalWithoutDestinationEnabled()) {
                subParams.add(UrlBuilder.buildKey("optimize_tour_without_destination", 1, 3));
            }
            CostType optimalSearchMode = carSection.getOptimalSearchMode();
            if (optimalSearchMode != CostType.NORMAL) {
                subParams.add(UrlBuilder.buildKey("travel_search_mode", optimalSearchMode.value, 3));
            }
            if (carSection.isOptimalSearchWaitTimeEnabled() && (carSection.getSpecifyTimeType() == NTRouteSection.SpecifyType.DEPATURE)) {
                subParams.add(UrlBuilder.buildKey("allow_wait_at_each_spot", 1, 3));
            }
        }
        if (carSection.isTunnelAvoidance()) {
            subParams.add(UrlBuilder.buildKey("tunnel_avoidance", 1, 3));
        }
        if (carSection.isHeavyRainAvoidance()) {
            subParams.add(UrlBuilder.buildKey("rain_avoidance", 1, 3));
        }
        // Multiple specified times are sent only for a first section that has a time type set, and
        // null dates are skipped. If every date is null, the parameter is still sent with an empty
        // value.
        if (prevSection == null && section.getSpecifyTimeType() != NTRouteSection.SpecifyType.UNUSED) {
            List<Date> multiDateList = carSection.getMultiSpecifyTimes();
            if (!multiDateList.isEmpty()) {
                List<String> multiDateParams = new ArrayList<>();
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);
                for (Date date : multiDateList) {
                    if (date == null) continue;
                    multiDateParams.add(dateFormat.format(date));
                }
                subParams.add(UrlBuilder.buildSuffixedKey("multi_assigntime", TextUtils.join("_", multiDateParams), 3));
            }
        }

        // The base class's section parameters go onto the list last, and the whole list then
        // becomes the single rsp1 parameter. Options after this line are appended straight to
        // params instead.
        RouteUrlBuilder.addSectionParams(subParams, section, prevSection, isAgent);
        this.params.appendParam("rsp1", UrlBuilder.joinStrings(subParams, 2));

        // The restore direction is sent whenever it is not NONE, which is the same condition under
        // which CarRequestHeaders sends the shape-points id.
        RouteReturnMode routeDir = carSection.getShapePointsRestoreRouteDir();
        if (routeDir != RouteReturnMode.NONE) {
            this.params.appendIntParam("restored_route_direction", routeDir.value);
        }
        // Reproducibility is sent only for REROUTE searches and only when it differs from 100, so
        // 80 is sent and 100 is left out.
        int reproducibility = carSection.getRerouteReproducibility();
        if (searchType == RouteGuidanceDispatcher.RouteCheckType.REROUTE && reproducibility != 100) {
            this.params.appendIntParam("reproducibility_index", reproducibility);
        }

        List<String> routeTraces = new ArrayList<>();
        for (EmptySerializable routeTrace : carSection.getRouteTraceLinks()) {
            routeTraces.add(String.format(Locale.JAPAN, "%d:%d", 0, 0));
        }
        if (routeTraces.size() > 0) {
            this.params.appendParam("route_trace_links1", UrlBuilder.joinStrings(routeTraces, 2));
        }

        if (carSection.isIncludeUnwarrantedRoadsInOriginalRoute()) {
            this.params.appendIntParam("include_unwarrantedroad_in_reference", 1);
        }

        // Any non-zero value is passed through as x_refer_additional_restriction.
        int considerSpecialTrafficRegs = carSection.getConsiderSpecialTrafficRegulations();
        if (considerSpecialTrafficRegs != 0) {
            this.params.appendIntParam("x_refer_additional_restriction", considerSpecialTrafficRegs);
        }

    }
}
