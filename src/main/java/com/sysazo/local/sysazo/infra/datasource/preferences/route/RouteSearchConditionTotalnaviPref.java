/*
 * Stores ten on/off route-search options in one Kotpref preference store and serves them through
 * the INSTANCE singleton. Each option pairs a static BooleanPref field, a key string and a fixed
 * slot in $$delegatedProperties, and its getter and setter pass that same slot to the delegate.
 * The static block creates every delegate and binds it to INSTANCE, so it must run after INSTANCE
 * exists, which the textual order of static initializers guarantees. Seven options default to
 * true, while car, taxi and bicycle default to false.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import app.route.repository.RouteOptionStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;

import kotlin.reflect.KProperty;

public final class RouteSearchConditionTotalnaviPref extends KotprefModel implements RouteOptionStore {

    /**
     * The static block and every accessor share this slot order, from slot 0 for useBulletTrain to
     * slot 9 for useShareCycle. Inserting or reordering an entry shifts every hard-coded index
     * that follows it.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useBulletTrain", "getUseBulletTrain()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useExpressTrain", "getUseExpressTrain()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useBus", "getUseBus()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useExpressBus", "getUseExpressBus()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useAirplane", "getUseAirplane()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useFerry", "getUseFerry()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useCar", "getUseCar()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useTaxi", "getUseTaxi()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useBicycle", "getUseBicycle()Z", 0),
            new MutablePropertyReference1Impl(RouteSearchConditionTotalnaviPref.class, "useShareCycle", "getUseShareCycle()Z", 0)
    };

    /**
     * INSTANCE is created before the static block runs. The constructor only calls super(), so the
     * still-null BooleanPref fields are not read during construction.
     */
    public static final RouteSearchConditionTotalnaviPref INSTANCE = new RouteSearchConditionTotalnaviPref();

    /**
     * Each setter boxes the flag and hands it to the delegate together with the matching slot.
     * Whether the write is committed at once follows the model's commit-all default, which was
     * captured when each delegate was created.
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
    public final void setUseCar(boolean z) {
        carPref.setValue(this, $$delegatedProperties[6], Boolean.valueOf(z));
    }

    @Override
    public final void setUseTaxi(boolean z) {
        taxiPref.setValue(this, $$delegatedProperties[7], Boolean.valueOf(z));
    }

    @Override
    public final void setUseBicycle(boolean z) {
        bicyclePref.setValue(this, $$delegatedProperties[8], Boolean.valueOf(z));
    }

    @Override
    public final void setUseShareCycle(boolean z) {
        shareCyclePref.setValue(this, $$delegatedProperties[9], Boolean.valueOf(z));
    }

    @Override
    public final boolean getUseBulletTrain() {
        // The unboxing relies on the delegate holding a Boolean, which the Boolean default given in
        // the static block supplies.
        return bulletTrainPref.getValue(this, $$delegatedProperties[0]).booleanValue();
    }

    /**
     * Each getter reads through its delegate, which falls back to the default given in the static
     * block while its key is unwritten. For example, on a fresh store getUseExpressTrain returns
     * true.
     */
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
    public final boolean getUseCar() {
        // With nothing stored, this returns false, because car is one of the three options given a
        // false default.
        return carPref.getValue(this, $$delegatedProperties[6]).booleanValue();
    }

    @Override
    public final boolean getUseTaxi() {
        return taxiPref.getValue(this, $$delegatedProperties[7]).booleanValue();
    }

    @Override
    public final boolean getUseBicycle() {
        return bicyclePref.getValue(this, $$delegatedProperties[8]).booleanValue();
    }

    @Override
    public final boolean getUseShareCycle() {
        // With nothing stored, this returns true, unlike the share-cycle option of the transfer
        // store, which defaults to false.
        return shareCyclePref.getValue(this, $$delegatedProperties[9]).booleanValue();
    }

    /**
     * Kotpref uses this as the name of the preferences store. These keys are therefore kept apart
     * from those of the transfer store, which reuses the same key strings.
     */
    @Override
    public final String getKotprefName() {
        return prefName;
    }

    /**
     * The constructor is private, so INSTANCE is the one instance the class creates.
     */
    private RouteSearchConditionTotalnaviPref() {
        super();
    }

    static {
        // Each option follows the same three steps. First it creates the delegate with its
        // default, key and commit flag. Then it binds the delegate to INSTANCE with its slot.
        // Finally it keeps the delegate in the static field that the accessors use.
        RouteSearchConditionTotalnaviPref routeSearchConditionTotalnaviPref = INSTANCE;
        Boolean valueOf = Boolean.valueOf(true);
        AbstractPref bulletTrain = routeSearchConditionTotalnaviPref.booleanPref(valueOf, "use_bullet_train", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        bulletTrain.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[0]);
        bulletTrainPref = (BooleanPref) bulletTrain;
        AbstractPref expressTrain = routeSearchConditionTotalnaviPref.booleanPref(valueOf, "use_express_train", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        expressTrain.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[1]);
        expressTrainPref = (BooleanPref) expressTrain;
        AbstractPref bus = routeSearchConditionTotalnaviPref.booleanPref(valueOf, "use_bus", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        bus.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[2]);
        busPref = (BooleanPref) bus;
        AbstractPref expressBus = routeSearchConditionTotalnaviPref.booleanPref(valueOf, "use_express_bus", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        expressBus.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[3]);
        expressBusPref = (BooleanPref) expressBus;
        AbstractPref airplane = routeSearchConditionTotalnaviPref.booleanPref(valueOf, "use_airplane", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        airplane.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[4]);
        airplanePref = (BooleanPref) airplane;
        AbstractPref ferry = routeSearchConditionTotalnaviPref.booleanPref(valueOf, "use_ferry", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        ferry.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[5]);
        ferryPref = (BooleanPref) ferry;
        // From here on, car, taxi and bicycle take false. The later share-cycle entry goes back to
        // valueOf and so defaults to true.
        Boolean valueOf2 = Boolean.valueOf(false);
        AbstractPref car = routeSearchConditionTotalnaviPref.booleanPref(valueOf2, "use_car", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        car.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[6]);
        carPref = (BooleanPref) car;
        AbstractPref taxi = routeSearchConditionTotalnaviPref.booleanPref(valueOf2, "use_taxi", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        taxi.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[7]);
        taxiPref = (BooleanPref) taxi;
        AbstractPref bicycle = routeSearchConditionTotalnaviPref.booleanPref(valueOf2, "use_bicycle", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        bicycle.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[8]);
        bicyclePref = (BooleanPref) bicycle;
        AbstractPref shareCycle = routeSearchConditionTotalnaviPref.booleanPref(valueOf, "use_share_cycle", routeSearchConditionTotalnaviPref.getCommitAllPropertiesByDefault());
        shareCycle.provideDelegate(routeSearchConditionTotalnaviPref, $$delegatedProperties[9]);
        shareCyclePref = (BooleanPref) shareCycle;
    }

    /**
     * Because this is a compile-time constant, getKotprefName can return it even before the static
     * initializers reach this line.
     */
    public static final String prefName = "route_search_condition_totalnavi";
    /**
     * These fields are assigned only in the static block and stay null until it finishes, so an
     * accessor called during class initialization would dereference null.
     */
    public static final BooleanPref bulletTrainPref;
    public static final BooleanPref expressTrainPref;
    public static final BooleanPref busPref;
    public static final BooleanPref expressBusPref;
    public static final BooleanPref airplanePref;
    public static final BooleanPref ferryPref;
    public static final BooleanPref carPref;
    public static final BooleanPref taxiPref;
    public static final BooleanPref bicyclePref;
    public static final BooleanPref shareCyclePref;
}
