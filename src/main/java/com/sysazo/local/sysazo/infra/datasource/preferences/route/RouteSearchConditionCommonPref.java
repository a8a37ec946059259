/*
 * Keeps the shared route search conditions in one singleton preference model whose store is named
 * "route_search_condition_common". The static block first builds seventeen property references. It
 * then creates INSTANCE, then creates one pref per reference and binds it to INSTANCE with
 * provideDelegate. The slot numbers in $$delegatedProperties therefore tie each pref to its getter
 * and setter. Flags and enums go straight through their prefs. The free-pass, Shinkansen and
 * flight-company sets and the unused-section list are kept as JSON strings, encoded and decoded
 * through JsonFormat.json on every call, with nothing held in the class between calls.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import kotlinx.serialization.modules.SerializersModule;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import com.chibatching.kotpref.pref.BooleanPref;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.route.repository.RouteConditionStore;

import route3.WalkSpeed2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlinx.serialization.json.Json;

import network.json.JsonFormat;

import kotlin.reflect.KType;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.enumpref.EnumValuePref;
import com.chibatching.kotpref.enumpref.EnumNullableValuePref;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringNullablePref;

import kotlin.reflect.KProperty;
import kotlin.collections.EmptySet;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;

/**
 * Implements RouteConditionStore over preferences; the private constructor leaves INSTANCE as the
 * only object, so every caller shares the same stored conditions.
 */
public final class RouteSearchConditionCommonPref extends KotprefModel implements RouteConditionStore {

    /**
     * Fixed slots 0 to 16, one per stored condition; each pref is bound to one slot in the static
     * block, and each accessor must pass that same slot back to getValue or setValue, so adding a
     * condition means growing the array and keeping the indices in step.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final RouteSearchConditionCommonPref INSTANCE;
    /**
     * Not a compile-time constant because it is assigned in the static block, so it stays null
     * until that assignment runs after INSTANCE is constructed.
     */
    public static final String PREF_NAME;
    public static final EnumValuePref routeSearchModePref;
    public static final EnumValuePref fareDisplayTypePref;
    public static final EnumValuePref walkSpeedPref;
    public static final EnumValuePref bicycleSpeedPref;
    public static final BooleanPref delayConsiderPref;
    public static final StringNullablePref freePassesPref;
    public static final StringNullablePref shinkansenFiltersPref;
    public static final StringNullablePref flightCompanyFiltersPref;
    public static final BooleanPref shareCycleBikeSharePref;
    public static final BooleanPref shareCycleHelloCyclingPref;
    public static final EnumNullableValuePref carCustomRegulationTypePref;
    public static final EnumNullableValuePref carCustomTollTypePref;
    public static final BooleanPref tollRoadPref;
    public static final BooleanPref trafficJamPref;
    public static final BooleanPref smartIcPref;
    public static final BooleanPref ferryRoutePref;
    public static final StringNullablePref unUseSectionPref;

    static {
        // Size 17 matches the highest index used below, 16; writing a new slot without growing the
        // array throws ArrayIndexOutOfBoundsException while the class initializes.
        KProperty[] properties = new KProperty[17];
        MutablePropertyReference1Impl routeSearchModeProperty = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "routeSearchMode", "getRouteSearchMode()Lcom/sysazo/local/sysazo/domainmodel/route/constant/RouteSearchMode;", 0);
        properties[0] = routeSearchModeProperty;
        properties[1] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "fareDisplayType", "getFareDisplayType()Lcom/sysazo/local/sysazo/domainmodel/route/constant/FareDisplayType;", 0);
        properties[2] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "walkSpeed", "getWalkSpeed()Lcom/sysazo/local/sysazo/domainmodel/route/constant/WalkSpeed;", 0);
        properties[3] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "bicycleSpeed", "getBicycleSpeed()Lcom/sysazo/local/sysazo/domainmodel/route/constant/BicycleSpeed;", 0);
        properties[4] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableDelayConsider", "getEnableDelayConsider()Z", 0);
        properties[5] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableFreePasses", "getEnableFreePasses()Ljava/lang/String;", 0);
        properties[6] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableShinkansenFilters", "getEnableShinkansenFilters()Ljava/lang/String;", 0);
        properties[7] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableFlightCompanyFilters", "getEnableFlightCompanyFilters()Ljava/lang/String;", 0);
        properties[8] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableShareCycleBikeShareService", "getEnableShareCycleBikeShareService()Z", 0);
        properties[9] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableShareCycleHelloCycling", "getEnableShareCycleHelloCycling()Z", 0);
        properties[10] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "carCustomRegulationType", "getCarCustomRegulationType()Lcom/sysazo/local/sysazo/domainmodel/route/condition/CarRegulationType;", 0);
        properties[11] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "carCustomTollType", "getCarCustomTollType()Lcom/sysazo/local/sysazo/domainmodel/route/condition/CarTollType;", 0);
        properties[12] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableTollRoad", "getEnableTollRoad()Z", 0);
        properties[13] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableTrafficJam", "getEnableTrafficJam()Z", 0);
        properties[14] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableSmartIc", "getEnableSmartIc()Z", 0);
        properties[15] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "enableFerryRoute", "getEnableFerryRoute()Z", 0);
        properties[16] = new MutablePropertyReference1Impl(RouteSearchConditionCommonPref.class, "unUseSection", "getUnUseSection()Ljava/lang/String;", 0);
        // Published before any pref is made, because every provideDelegate call below reads its
        // slot from this field.
        $$delegatedProperties = properties;
        // Created before the prefs because booleanPref and nullableStringPref are instance methods
        // of the model and every provideDelegate call binds its pref to INSTANCE.
        INSTANCE = new RouteSearchConditionCommonPref();
        // Until this line getKotprefName returns null, so nothing run by the constructor above can
        // rely on the store name.
        PREF_NAME = "route_search_condition_common";
        RouteSearchMode defaultSearchMode = RouteSearchMode.TOTALNAVI;
        // Enum prefs take the enum's class, a non-null default and an explicit key; the trailing
        // false is passed as the commit flag instead of getCommitAllPropertiesByDefault, which the
        // other prefs use. With nothing stored under route_search_mode, getSearchMode returns
        // TOTALNAVI.
        EnumValuePref searchMode = new EnumValuePref<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteSearchMode.class), defaultSearchMode, "route_search_mode", false);
        searchMode.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        routeSearchModePref = searchMode;
        FareDisplayType defaultFareDisplayType = FareDisplayType.IC;
        EnumValuePref fareDisplayType = new EnumValuePref<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FareDisplayType.class), defaultFareDisplayType, "fare_display_type", false);
        fareDisplayType.provideDelegate(INSTANCE, $$delegatedProperties[1]);
        fareDisplayTypePref = fareDisplayType;
        // With no stored walk_speed, getWalkSpeed returns STANDARD.
        WalkSpeed defaultWalkSpeed = WalkSpeed.STANDARD;
        EnumValuePref walkSpeed = new EnumValuePref<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WalkSpeed.class), defaultWalkSpeed, "walk_speed", false);
        walkSpeed.provideDelegate(INSTANCE, $$delegatedProperties[2]);
        walkSpeedPref = walkSpeed;
        // Bicycle speed is held as a WalkSpeed2 under its own key bicycle_speed, so it changes
        // independently of walk_speed even though both default to STANDARD.
        WalkSpeed2 defaultBicycleSpeed = WalkSpeed2.STANDARD;
        EnumValuePref bicycleSpeed = new EnumValuePref<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WalkSpeed2.class), defaultBicycleSpeed, "bicycle_speed", false);
        bicycleSpeed.provideDelegate(INSTANCE, $$delegatedProperties[3]);
        bicycleSpeedPref = bicycleSpeed;
        // Boolean prefs pass their default first; here an unset enable_delay_consider reads as
        // true.
        AbstractPref delayConsider = INSTANCE.booleanPref(true, "enable_delay_consider", INSTANCE.getCommitAllPropertiesByDefault());
        delayConsider.provideDelegate(INSTANCE, $$delegatedProperties[4]);
        delayConsiderPref = (BooleanPref) delayConsider;
        // The three filter strings default to null, which the set getters turn into an empty set
        // rather than a decode attempt.
        AbstractPref freePasses = INSTANCE.nullableStringPref(null, "enable_free_passes", INSTANCE.getCommitAllPropertiesByDefault());
        freePasses.provideDelegate(INSTANCE, $$delegatedProperties[5]);
        freePassesPref = (StringNullablePref) freePasses;
        AbstractPref shinkansenFilters = INSTANCE.nullableStringPref(null, "enable_shinkansen_filters", INSTANCE.getCommitAllPropertiesByDefault());
        shinkansenFilters.provideDelegate(INSTANCE, $$delegatedProperties[6]);
        shinkansenFiltersPref = (StringNullablePref) shinkansenFilters;
        AbstractPref flightCompanyFilters = INSTANCE.nullableStringPref(null, "enable_flight_company_filters", INSTANCE.getCommitAllPropertiesByDefault());
        flightCompanyFilters.provideDelegate(INSTANCE, $$delegatedProperties[7]);
        flightCompanyFiltersPref = (StringNullablePref) flightCompanyFilters;
        // Both share-cycle services start enabled: an unset key reads as true.
        AbstractPref shareCycleBikeShare = INSTANCE.booleanPref(true, "enable_share_cycle_bike_share_service", INSTANCE.getCommitAllPropertiesByDefault());
        shareCycleBikeShare.provideDelegate(INSTANCE, $$delegatedProperties[8]);
        shareCycleBikeSharePref = (BooleanPref) shareCycleBikeShare;
        AbstractPref shareCycleHelloCycling = INSTANCE.booleanPref(true, "enable_share_cycle_hello_cycling", INSTANCE.getCommitAllPropertiesByDefault());
        shareCycleHelloCycling.provideDelegate(INSTANCE, $$delegatedProperties[9]);
        shareCycleHelloCyclingPref = (BooleanPref) shareCycleHelloCycling;
        // Nullable enum prefs default to null, so getCarRegulationType and getCarTollType return
        // null until a value has been written.
        EnumNullableValuePref carCustomRegulationType = new EnumNullableValuePref<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarRegulationType.class), null, "car_custom_regulation_type", false);
        carCustomRegulationType.provideDelegate(INSTANCE, $$delegatedProperties[10]);
        carCustomRegulationTypePref = carCustomRegulationType;
        EnumNullableValuePref carCustomTollType = new EnumNullableValuePref<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarTollType.class), null, "car_custom_toll_type", false);
        carCustomTollType.provideDelegate(INSTANCE, $$delegatedProperties[11]);
        carCustomTollTypePref = carCustomTollType;
        // Toll roads start disabled: an unset enable_tollroad reads as false.
        AbstractPref tollRoad = INSTANCE.booleanPref(false, "enable_tollroad", INSTANCE.getCommitAllPropertiesByDefault());
        tollRoad.provideDelegate(INSTANCE, $$delegatedProperties[12]);
        tollRoadPref = (BooleanPref) tollRoad;
        // The stored key enable_vics differs from the property name enableTrafficJam; values saved
        // earlier are found by key, so changing a key string here makes the stored value
        // unreachable and the getter falls back to false.
        AbstractPref trafficJam = INSTANCE.booleanPref(false, "enable_vics", INSTANCE.getCommitAllPropertiesByDefault());
        trafficJam.provideDelegate(INSTANCE, $$delegatedProperties[13]);
        trafficJamPref = (BooleanPref) trafficJam;
        // Smart IC use starts enabled, while the ferry route below starts disabled.
        AbstractPref smartIc = INSTANCE.booleanPref(true, "enable_smart_ic", INSTANCE.getCommitAllPropertiesByDefault());
        smartIc.provideDelegate(INSTANCE, $$delegatedProperties[14]);
        smartIcPref = (BooleanPref) smartIc;
        AbstractPref ferryRoute = INSTANCE.booleanPref(false, "enable_car_ferry_route", INSTANCE.getCommitAllPropertiesByDefault());
        ferryRoute.provideDelegate(INSTANCE, $$delegatedProperties[15]);
        ferryRoutePref = (BooleanPref) ferryRoute;
        // Defaults to null, which getUnUseSections passes through as null rather than an empty
        // list.
        AbstractPref unUseSection = INSTANCE.nullableStringPref(null, "un_use_section", INSTANCE.getCommitAllPropertiesByDefault());
        unUseSection.provideDelegate(INSTANCE, $$delegatedProperties[16]);
        unUseSectionPref = (StringNullablePref) unUseSection;
    }

    private RouteSearchConditionCommonPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return PREF_NAME;
    }

    /**
     * Reads the enable_smart_ic flag in slot 14, default true. setSmartIcEnabled writes it.
     */
    @Override
    public final boolean getSmartIcEnabled() {
        return smartIcPref.getValue(this, $$delegatedProperties[14]).booleanValue();
    }

    @Override
    public final void setSmartIcEnabled(boolean smartIcEnabled) {
        smartIcPref.setValue(this, $$delegatedProperties[14], smartIcEnabled);
    }

    @Override
    public final boolean getFerryRouteEnabled() {
        return ferryRoutePref.getValue(this, $$delegatedProperties[15]).booleanValue();
    }

    @Override
    public final void setFerryRouteEnabled(boolean ferryRouteEnabled) {
        ferryRoutePref.setValue(this, $$delegatedProperties[15], ferryRouteEnabled);
    }

    @Override
    public final RouteSearchMode getSearchMode() {
        // The cast holds only because routeSearchModePref was built with RouteSearchMode's class
        // in the static block; pointing it at another enum class would fail here at run time.
        return (RouteSearchMode) routeSearchModePref.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void setSearchMode(RouteSearchMode searchMode) {
        routeSearchModePref.setValue(this, $$delegatedProperties[0], searchMode);
    }

    @Override
    public final FareDisplayType getFareDisplayType() {
        return (FareDisplayType) fareDisplayTypePref.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public final void setFareDisplayType(FareDisplayType displayType) {
        fareDisplayTypePref.setValue(this, $$delegatedProperties[1], displayType);
    }

    @Override
    public final boolean getTrafficJamEnabled() {
        // Backed by the enable_vics key in slot 13; an unset key reads as false.
        return trafficJamPref.getValue(this, $$delegatedProperties[13]).booleanValue();
    }

    @Override
    public final void setTrafficJamEnabled(boolean trafficJamEnabled) {
        trafficJamPref.setValue(this, $$delegatedProperties[13], trafficJamEnabled);
    }

    /**
     * Returns the bicycle_speed value from slot 3. setBicycleSpeed writes it.
     */
    @Override
    public final WalkSpeed2 getBicycleSpeed() {
        return (WalkSpeed2) bicycleSpeedPref.getValue(this, $$delegatedProperties[3]);
    }

    @Override
    public final void setBicycleSpeed(WalkSpeed2 bicycleSpeed) {
        bicycleSpeedPref.setValue(this, $$delegatedProperties[3], bicycleSpeed);
    }

    @Override
    public final WalkSpeed getWalkSpeed() {
        // Reads walk_speed from slot 2, default STANDARD.
        return (WalkSpeed) walkSpeedPref.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public final void setWalkSpeed(WalkSpeed walkSpeed) {
        walkSpeedPref.setValue(this, $$delegatedProperties[2], walkSpeed);
    }

    @Override
    public final List<RouteUnUseSection> getUnUseSections() {
        // Unlike the set getters there is no empty fallback: a null stored value, the default,
        // makes this method return null.
        String value = unUseSectionPref.getValue(this, $$delegatedProperties[16]);
        List list;
        if (value != null) {
            Json json = JsonFormat.json;
            SerializersModule module = json.getSerializersModule();
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            Class<List> listClass = List.class;
            KType elementType = Reflection.typeOf(RouteUnUseSection.class);
            // Builds the runtime type List<RouteUnUseSection> and asks the module for its
            // serializer; the serializer lookup throws if none is found and decodeFromString
            // throws on malformed JSON, and neither is caught here.
            list = (List) json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(listClass, companion.invariant(elementType))), value);
        } else {
            list = null;
        }
        return list;
    }

    @Override
    public final void setUnUseSections(List unUseSections) {
        String encoded;
        // Null is written through as null, so setUnUseSections(null) followed by getUnUseSections
        // returns null; an empty list encodes as "[]" and reads back as an empty list.
        if (unUseSections != null) {
            Json json = JsonFormat.json;
            SerializersModule module = json.getSerializersModule();
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            Class<List> listClass = List.class;
            KType elementType = Reflection.typeOf(RouteUnUseSection.class);
            encoded = json.encodeToString(SerializersKt.serializer(module, Reflection.typeOf(listClass, companion.invariant(elementType))), unUseSections);
        } else {
            encoded = null;
        }
        // Uses slot 16, the same one getUnUseSections reads.
        unUseSectionPref.setValue(this, $$delegatedProperties[16], encoded);
    }

    // The filter sets are stored as JSON strings; a missing value reads as an empty set.
    @Override
    public final Set<FreePass> getFreePasses() {
        // Reads enable_free_passes in slot 5 and decodes it as a set of FreePass. setFreePasses
        // writes the same slot. Decode errors are not caught here.
        String value = freePassesPref.getValue(this, $$delegatedProperties[5]);
        Set set;
        if (value != null) {
            Json json = JsonFormat.json;
            SerializersModule module = json.getSerializersModule();
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            Class<Set> setClass = Set.class;
            KType elementType = Reflection.typeOf(FreePass.class);
            // The runtime type is Set<FreePass>; a value stored under another element type would
            // fail to decode here.
            set = (Set) json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(setClass, companion.invariant(elementType))), value);
        } else {
            set = null;
        }
        // Worked case: stored null returns the shared EmptySet.INSTANCE, while "[]", as written
        // for an empty set, decodes to a fresh empty set, so callers should test emptiness rather
        // than identity.
        return set == null ? EmptySet.INSTANCE : set;
    }

    @Override
    public final void setFreePasses(Set freePasses) {
        // Unlike setUnUseSections there is no null branch: the argument is always handed to
        // encodeToString, and after the first write the slot holds a JSON string.
        Json json = JsonFormat.json;
        SerializersModule module = json.getSerializersModule();
        KTypeProjection.Companion companion = KTypeProjection.Companion;
        Class<Set> setClass = Set.class;
        KType elementType = Reflection.typeOf(FreePass.class);
        // Encodes with the Set<FreePass> type, matching getFreePasses so the string decodes back
        // there.
        String encoded = json.encodeToString(SerializersKt.serializer(module, Reflection.typeOf(setClass, companion.invariant(elementType))), freePasses);
        freePassesPref.setValue(this, $$delegatedProperties[5], encoded);
    }

    /**
     * Reads enable_shinkansen_filters in slot 6 as a set of ShinkansenTypeTrain. setShinkansenTypes
     * writes the same slot.
     */
    @Override
    public final Set<ShinkansenTypeTrain> getShinkansenTypes() {
        String value = shinkansenFiltersPref.getValue(this, $$delegatedProperties[6]);
        Set set;
        if (value != null) {
            Json json = JsonFormat.json;
            SerializersModule module = json.getSerializersModule();
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            Class<Set> setClass = Set.class;
            KType elementType = Reflection.typeOf(ShinkansenTypeTrain.class);
            set = (Set) json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(setClass, companion.invariant(elementType))), value);
        } else {
            set = null;
        }
        // Same fallback as getFreePasses: stored null yields EmptySet.INSTANCE, and stored "[]"
        // yields a decoded empty set.
        return set == null ? EmptySet.INSTANCE : set;
    }

    /**
     * Uses the same ShinkansenTypeTrain element type as getShinkansenTypes, so what is written here
     * decodes there.
     */
    @Override
    public final void setShinkansenTypes(Set shinkansenTypes) {
        Json json = JsonFormat.json;
        SerializersModule module = json.getSerializersModule();
        KTypeProjection.Companion companion = KTypeProjection.Companion;
        Class<Set> setClass = Set.class;
        KType elementType = Reflection.typeOf(ShinkansenTypeTrain.class);
        String encoded = json.encodeToString(SerializersKt.serializer(module, Reflection.typeOf(setClass, companion.invariant(elementType))), shinkansenTypes);
        shinkansenFiltersPref.setValue(this, $$delegatedProperties[6], encoded);
    }

    @Override
    public final Set<FlightCompany> getFlightCompanies() {
        // Reads enable_flight_company_filters in slot 7 and follows the same decode and empty-set
        // fallback as getFreePasses, with FlightCompany elements.
        String value = flightCompanyFiltersPref.getValue(this, $$delegatedProperties[7]);
        Set set;
        if (value != null) {
            Json json = JsonFormat.json;
            SerializersModule module = json.getSerializersModule();
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            Class<Set> setClass = Set.class;
            KType elementType = Reflection.typeOf(FlightCompany.class);
            set = (Set) json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(setClass, companion.invariant(elementType))), value);
        } else {
            set = null;
        }
        // Returns EmptySet.INSTANCE only when nothing has been stored.
        return set == null ? EmptySet.INSTANCE : set;
    }

    /**
     * Uses the same FlightCompany element type as getFlightCompanies, so what is written here
     * decodes there.
     */
    @Override
    public final void setFlightCompanies(Set flightCompanies) {
        Json json = JsonFormat.json;
        SerializersModule module = json.getSerializersModule();
        KTypeProjection.Companion companion = KTypeProjection.Companion;
        Class<Set> setClass = Set.class;
        KType elementType = Reflection.typeOf(FlightCompany.class);
        String encoded = json.encodeToString(SerializersKt.serializer(module, Reflection.typeOf(setClass, companion.invariant(elementType))), flightCompanies);
        flightCompanyFiltersPref.setValue(this, $$delegatedProperties[7], encoded);
    }

    @Override
    public final boolean getBikeShareServiceEnabled() {
        // Slot 8, key enable_share_cycle_bike_share_service, default true.
        return shareCycleBikeSharePref.getValue(this, $$delegatedProperties[8]).booleanValue();
    }

    @Override
    public final void setBikeShareServiceEnabled(boolean bikeShareServiceEnabled) {
        shareCycleBikeSharePref.setValue(this, $$delegatedProperties[8], bikeShareServiceEnabled);
    }

    @Override
    public final boolean getHelloCyclingEnabled() {
        // Slot 9, key enable_share_cycle_hello_cycling, default true.
        return shareCycleHelloCyclingPref.getValue(this, $$delegatedProperties[9]).booleanValue();
    }

    @Override
    public final void setHelloCyclingEnabled(boolean helloCyclingEnabled) {
        shareCycleHelloCyclingPref.setValue(this, $$delegatedProperties[9], helloCyclingEnabled);
    }

    @Override
    public final boolean getTollRoadEnabled() {
        // Slot 12, key enable_tollroad, default false.
        return tollRoadPref.getValue(this, $$delegatedProperties[12]).booleanValue();
    }

    @Override
    public final void setTollRoadEnabled(boolean tollRoadEnabled) {
        tollRoadPref.setValue(this, $$delegatedProperties[12], tollRoadEnabled);
    }

    @Override
    public final CarRegulationType getCarRegulationType() {
        // May return null, which is the default until setCarRegulationType stores a value.
        return (CarRegulationType) carCustomRegulationTypePref.getValue(this, $$delegatedProperties[10]);
    }

    @Override
    public final void setCarRegulationType(CarRegulationType regulationType) {
        carCustomRegulationTypePref.setValue(this, $$delegatedProperties[10], regulationType);
    }

    @Override
    public final CarTollType getCarTollType() {
        // May return null, which is the default until setCarTollType stores a value.
        return (CarTollType) carCustomTollTypePref.getValue(this, $$delegatedProperties[11]);
    }

    @Override
    public final void setCarTollType(CarTollType tollType) {
        carCustomTollTypePref.setValue(this, $$delegatedProperties[11], tollType);
    }

    @Override
    public final boolean getDelayConsider() {
        // Slot 4, key enable_delay_consider, default true.
        return delayConsiderPref.getValue(this, $$delegatedProperties[4]).booleanValue();
    }

    @Override
    public final void setDelayConsider(boolean delayConsider) {
        // Writes slot 4, the one getDelayConsider reads.
        delayConsiderPref.setValue(this, $$delegatedProperties[4], delayConsider);
    }
}
