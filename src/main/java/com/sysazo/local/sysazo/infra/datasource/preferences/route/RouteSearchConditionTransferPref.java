/*
 * Stores seven on/off route-search options for transfer search in its own Kotpref store and serves
 * them through the INSTANCE singleton. It follows the ten-option store beside it but has no car,
 * taxi or bicycle entries, so share cycle moves to slot 6. The static block creates each
 * BooleanPref with its key, default and the model's commit flag. It then binds the delegate to
 * INSTANCE with its slot and stores it in the static field that the getters and setters read. Six
 * options default to true, and share cycle defaults to false.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import app.route.repository.RouteTollToggleStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;

import kotlin.reflect.KProperty;

public final class RouteSearchConditionTransferPref extends KotprefModel implements RouteTollToggleStore {

    /**
     * Slots 0 to 5 match the ten-option store, but useShareCycle sits at slot 6 here, so an index
     * copied from that class would point at the wrong property.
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
     * INSTANCE is built before the static block, which needs a non-null model to bind the
     * delegates to.
     */
    public static final RouteSearchConditionTransferPref INSTANCE = new RouteSearchConditionTransferPref();

    /**
     * Each setter boxes the flag and writes it through the delegate bound to the same slot. The
     * key written is the string passed to booleanPref in the static block.
     */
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
        shareCyclePref.setValue(this, $$delegatedProperties[6], Boolean.valueOf(z));
    }

    /**
     * On a fresh store, every getter here returns true except getUseShareCycle, which returns
     * false.
     */
    @Override
    public final boolean getUseBulletTrain() {
        return bulletTrainPref.getValue(this, $$delegatedProperties[0]).booleanValue();
    }

    @Override
    public final boolean getUseExpressTrain() {
        return expressTrainPref.getValue(this, $$delegatedProperties[1]).booleanValue();
    }

    @Override
    public final boolean getUseBus() {
        return busPref.getValue(this, $$delegatedProperties[2]).booleanValue();
    }

    @Override
    public final boolean getUseExpressBus() {
        return expressBusPref.getValue(this, $$delegatedProperties[3]).booleanValue();
    }

    @Override
    public final boolean getUseAirplane() {
        return airplanePref.getValue(this, $$delegatedProperties[4]).booleanValue();
    }

    @Override
    public final boolean getUseFerry() {
        return ferryPref.getValue(this, $$delegatedProperties[5]).booleanValue();
    }

    @Override
    public final boolean getUseShareCycle() {
        // The unboxing relies on the Boolean default set in the static block.
        return shareCyclePref.getValue(this, $$delegatedProperties[6]).booleanValue();
    }

    /**
     * This returns the name of the store Kotpref opens, which keeps these use_ keys separate from
     * the identically named keys of the ten-option store.
     */
    @Override
    public final String getKotprefName() {
        return prefName;
    }

    /**
     * The constructor is private, so INSTANCE is the one instance the class makes.
     */
    private RouteSearchConditionTransferPref() {
        super();
    }

    static {
        // The first six options share one true default, and share cycle gets an inline false
        // default.
        RouteSearchConditionTransferPref routeSearchConditionTransferPref = INSTANCE;
        Boolean valueOf = Boolean.valueOf(true);
        AbstractPref bulletTrain = routeSearchConditionTransferPref.booleanPref(valueOf, "use_bullet_train", routeSearchConditionTransferPref.getCommitAllPropertiesByDefault());
        bulletTrain.provideDelegate(routeSearchConditionTransferPref, $$delegatedProperties[0]);
        bulletTrainPref = (BooleanPref) bulletTrain;
        AbstractPref expressTrain = routeSearchConditionTransferPref.booleanPref(valueOf, "use_express_train", routeSearchConditionTransferPref.getCommitAllPropertiesByDefault());
        expressTrain.provideDelegate(routeSearchConditionTransferPref, $$delegatedProperties[1]);
        expressTrainPref = (BooleanPref) expressTrain;
        AbstractPref bus = routeSearchConditionTransferPref.booleanPref(valueOf, "use_bus", routeSearchConditionTransferPref.getCommitAllPropertiesByDefault());
        bus.provideDelegate(routeSearchConditionTransferPref, $$delegatedProperties[2]);
        busPref = (BooleanPref) bus;
        AbstractPref expressBus = routeSearchConditionTransferPref.booleanPref(valueOf, "use_express_bus", routeSearchConditionTransferPref.getCommitAllPropertiesByDefault());
        expressBus.provideDelegate(routeSearchConditionTransferPref, $$delegatedProperties[3]);
        expressBusPref = (BooleanPref) expressBus;
        AbstractPref airplane = routeSearchConditionTransferPref.booleanPref(valueOf, "use_airplane", routeSearchConditionTransferPref.getCommitAllPropertiesByDefault());
        airplane.provideDelegate(routeSearchConditionTransferPref, $$delegatedProperties[4]);
        airplanePref = (BooleanPref) airplane;
        AbstractPref ferry = routeSearchConditionTransferPref.booleanPref(valueOf, "use_ferry", routeSearchConditionTransferPref.getCommitAllPropertiesByDefault());
        ferry.provideDelegate(routeSearchConditionTransferPref, $$delegatedProperties[5]);
        ferryPref = (BooleanPref) ferry;
        // Unlike in the ten-option store, this share-cycle delegate defaults to false. An option
        // that was never set therefore reads false here but true there.
        AbstractPref shareCycle = routeSearchConditionTransferPref.booleanPref(Boolean.valueOf(false), "use_share_cycle", routeSearchConditionTransferPref.getCommitAllPropertiesByDefault());
        shareCycle.provideDelegate(routeSearchConditionTransferPref, $$delegatedProperties[6]);
        shareCyclePref = (BooleanPref) shareCycle;
    }

    /**
     * Because this is a compile-time constant, it can be used before the static block assigns the
     * delegates.
     */
    public static final String prefName = "route_search_condition_transfer";
    /**
     * Each field is assigned once in the static block and stays null until that block completes.
     * The accessors dereference these fields directly.
     */
    public static final BooleanPref bulletTrainPref;
    public static final BooleanPref expressTrainPref;
    public static final BooleanPref busPref;
    public static final BooleanPref expressBusPref;
    public static final BooleanPref airplanePref;
    public static final BooleanPref ferryPref;
    public static final BooleanPref shareCyclePref;
}
