package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import app.route.repository.RouteTollToggleStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.prefs.d_2;

import x4.a_2;
import x4.c_2;

import kotlin.reflect.KProperty;

/**
 * Singleton flag store like RouteSearchConditionTotalnaviPref, but without car, taxi or bicycle
 * flags. Its indices therefore differ: share-cycle is index 6 here and 9 there.
 */
public final class RouteSearchConditionTransferPref extends d_2 implements RouteTollToggleStore {

    /**
     * The order here must match the indices used by the accessors and the static block.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(RouteSearchConditionTransferPref.class, "useBulletTrain", "getUseBulletTrain()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTransferPref.class, "useExpressTrain", "getUseExpressTrain()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTransferPref.class, "useBus", "getUseBus()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTransferPref.class, "useExpressBus", "getUseExpressBus()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTransferPref.class, "useAirplane", "getUseAirplane()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTransferPref.class, "useFerry", "getUseFerry()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTransferPref.class, "useShareCycle", "getUseShareCycle()Z", 0)
    };

    /**
     * This must stay declared before the static block, which reads INSTANCE while the class
     * initializes.
     */
    public static final RouteSearchConditionTransferPref INSTANCE = new RouteSearchConditionTransferPref();

    @Override
    public final void setUseBulletTrain(boolean z) {
        bulletTrainPref.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    @Override
    public final void setUseExpressTrain(boolean z) {
        expressTrainPref.setValue(this, $$delegatedProperties[1], Boolean.valueOf(z));
    }

    @Override
    public final void setUseBus(boolean z) {
        busPref.setValue(this, $$delegatedProperties[2], Boolean.valueOf(z));
    }

    @Override
    public final void setUseExpressBus(boolean z) {
        expressBusPref.setValue(this, $$delegatedProperties[3], Boolean.valueOf(z));
    }

    @Override
    public final void setUseAirplane(boolean z) {
        airplanePref.setValue(this, $$delegatedProperties[4], Boolean.valueOf(z));
    }

    @Override
    public final void setUseFerry(boolean z) {
        ferryPref.setValue(this, $$delegatedProperties[5], Boolean.valueOf(z));
    }

    @Override
    public final void setUseShareCycle(boolean z) {
        // Uses index 6, not 9 as in the totalnavi store, because this array has only seven
        // entries.
        shareCyclePref.setValue(this, $$delegatedProperties[6], Boolean.valueOf(z));
    }

    @Override
    public final Object getUseBulletTrain() {
        return ((Boolean) bulletTrainPref.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    @Override
    public final Object getUseExpressTrain() {
        return ((Boolean) expressTrainPref.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    @Override
    public final Object getUseBus() {
        return ((Boolean) busPref.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    @Override
    public final Object getUseExpressBus() {
        return ((Boolean) expressBusPref.getValue(this, $$delegatedProperties[3])).booleanValue();
    }

    @Override
    public final Object getUseAirplane() {
        return ((Boolean) airplanePref.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    @Override
    public final Object getUseFerry() {
        return ((Boolean) ferryPref.getValue(this, $$delegatedProperties[5])).booleanValue();
    }

    @Override
    public final Object getUseShareCycle() {
        // The cast relies on the Boolean default set in the static block.
        return ((Boolean) shareCyclePref.getValue(this, $$delegatedProperties[6])).booleanValue();
    }

    @Override
    public final String D3() {
        return prefName;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private RouteSearchConditionTransferPref() {
        super(null, null, 3, null);
    }

    static {
        RouteSearchConditionTransferPref routeSearchConditionTransferPref = INSTANCE;
        // Every flag except share-cycle defaults to enabled.
        Boolean valueOf = Boolean.valueOf(true);
        a_2 bulletTrain = d_2.B3(routeSearchConditionTransferPref, valueOf, "use_bullet_train", false, 4, null);
        bulletTrain.d(routeSearchConditionTransferPref, $$delegatedProperties[0]);
        bulletTrainPref = (c_2) bulletTrain;
        a_2 expressTrain = d_2.B3(routeSearchConditionTransferPref, valueOf, "use_express_train", false, 4, null);
        expressTrain.d(routeSearchConditionTransferPref, $$delegatedProperties[1]);
        expressTrainPref = (c_2) expressTrain;
        a_2 bus = d_2.B3(routeSearchConditionTransferPref, valueOf, "use_bus", false, 4, null);
        bus.d(routeSearchConditionTransferPref, $$delegatedProperties[2]);
        busPref = (c_2) bus;
        a_2 expressBus = d_2.B3(routeSearchConditionTransferPref, valueOf, "use_express_bus", false, 4, null);
        expressBus.d(routeSearchConditionTransferPref, $$delegatedProperties[3]);
        expressBusPref = (c_2) expressBus;
        a_2 airplane = d_2.B3(routeSearchConditionTransferPref, valueOf, "use_airplane", false, 4, null);
        airplane.d(routeSearchConditionTransferPref, $$delegatedProperties[4]);
        airplanePref = (c_2) airplane;
        a_2 ferry = d_2.B3(routeSearchConditionTransferPref, valueOf, "use_ferry", false, 4, null);
        ferry.d(routeSearchConditionTransferPref, $$delegatedProperties[5]);
        ferryPref = (c_2) ferry;
        // Share-cycle defaults to disabled here, while the totalnavi store defaults it to enabled.
        a_2 shareCycle = d_2.B3(routeSearchConditionTransferPref, Boolean.valueOf(false), "use_share_cycle", false, 4, null);
        shareCycle.d(routeSearchConditionTransferPref, $$delegatedProperties[6]);
        shareCyclePref = (c_2) shareCycle;
    }

    /**
     * This name differs from the totalnavi store's, so D3 tells the two stores apart even though
     * key strings like "use_bus" repeat.
     */
    public static final String prefName = "route_search_condition_transfer";
    public static final c_2 bulletTrainPref;
    public static final c_2 expressTrainPref;
    public static final c_2 busPref;
    public static final c_2 expressBusPref;
    public static final c_2 airplanePref;
    public static final c_2 ferryPref;
    public static final c_2 shareCyclePref;
}
