/*
 * Keeps the local route search conditions, a default train charge type and a set of payment
 * methods, in a singleton preference model whose store is named "route_search_condition_local".
 * The static block builds two property references, creates INSTANCE and binds each pref to its
 * slot with provideDelegate, and every accessor passes that slot back. The charge type is a plain
 * enum pref defaulting to UNRESERVED. The payment methods are kept as a JSON string encoded and
 * decoded through JsonFormat.json on each call.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import kotlinx.serialization.modules.SerializersModule;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Objects;
import java.util.Set;

import app.route.repository.RouteSetStore;

import route2.ReservationStatus;

import kotlin.reflect.KType;

import kotlinx.serialization.json.Json;

import network.json.JsonFormat;


import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.enumpref.EnumValuePref;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringNullablePref;

import kotlin.reflect.KProperty;
import kotlin.collections.EmptySet;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;

public final class RouteSearchConditionLocalPref extends KotprefModel implements RouteSetStore {

    /**
     * Slot 0 holds the charge type reference and slot 1 the payment methods one; accessors must
     * use the same indices.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final RouteSearchConditionLocalPref INSTANCE;
    public static final String PREF_NAME;
    public static final EnumValuePref defaultTrainChargeTypePref;
    public static final StringNullablePref enablePaymentMethodsPref;

    static {
        // Size 2 matches the two slots bound below; a third pref needs a larger array.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl defaultTrainChargeTypeProperty = new MutablePropertyReference1Impl(RouteSearchConditionLocalPref.class, "defaultTrainChargeType", "getDefaultTrainChargeType()Lcom/sysazo/local/sysazo/domainmodel/route/condition/TrainChargeType;", 0);
        properties[0] = defaultTrainChargeTypeProperty;
        properties[1] = new MutablePropertyReference1Impl(RouteSearchConditionLocalPref.class, "enableBusPaymentMethods", "getEnableBusPaymentMethods()Ljava/lang/String;", 0);
        $$delegatedProperties = properties;
        // Created before the prefs because nullableStringPref is an instance method and both
        // provideDelegate calls bind to INSTANCE.
        INSTANCE = new RouteSearchConditionLocalPref();
        // Null until this line, so getKotprefName returns null if reached while INSTANCE is being
        // constructed.
        PREF_NAME = "route_search_condition_local";
        ReservationStatus defaultChargeType = ReservationStatus.UNRESERVED;
        // The false argument is the commit flag, set directly rather than taken from
        // getCommitAllPropertiesByDefault; with nothing stored under default_train_charge_type,
        // the getter returns UNRESERVED.
        EnumValuePref chargeType = new EnumValuePref<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReservationStatus.class), defaultChargeType, "default_train_charge_type", false);
        chargeType.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        defaultTrainChargeTypePref = chargeType;
        // Starts null, which getPaymentMethods reads as an empty set.
        AbstractPref paymentMethods = INSTANCE.nullableStringPref(null, "enable_payment_methods", INSTANCE.getCommitAllPropertiesByDefault());
        paymentMethods.provideDelegate(INSTANCE, $$delegatedProperties[1]);
        enablePaymentMethodsPref = (StringNullablePref) paymentMethods;
    }

    private RouteSearchConditionLocalPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return PREF_NAME;
    }

    // The payment methods are stored as a JSON string; a missing value reads as an empty set.
    @Override
    public final Set<TransportPaymentMethod> getPaymentMethods() {
        String value = enablePaymentMethodsPref.getValue(this, $$delegatedProperties[1]);
        Set set;
        if (value != null) {
            Json json = JsonFormat.json;
            SerializersModule module = json.getSerializersModule();
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            Class<Set> setClass = Set.class;
            KType elementType = Reflection.typeOf(TransportPaymentMethod.class);
            // Decodes as Set<TransportPaymentMethod>; a missing serializer or malformed JSON
            // throws, and nothing here catches it.
            set = (Set) json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(setClass, companion.invariant(elementType))), value);
        } else {
            set = null;
        }
        // Worked case: stored null returns EmptySet.INSTANCE, while stored "[]" returns a decoded
        // empty set, so compare by emptiness, not identity.
        return set == null ? EmptySet.INSTANCE : set;
    }

    /**
     * Returns the ReservationStatus in slot 0. setDefaultTrainChargeType writes it.
     */
    @Override
    public final ReservationStatus getDefaultTrainChargeType() {
        return (ReservationStatus) defaultTrainChargeTypePref.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Always stores an encoded string, so the empty-set fallback applies only before the first
     * write. The element type must match getPaymentMethods's so the stored JSON decodes back.
     */
    @Override
    public final void setPaymentMethods(Set paymentMethod) {
        Json json = JsonFormat.json;
        SerializersModule module = json.getSerializersModule();
        KTypeProjection.Companion companion = KTypeProjection.Companion;
        Class<Set> setClass = Set.class;
        KType elementType = Reflection.typeOf(TransportPaymentMethod.class);
        String encoded = json.encodeToString(SerializersKt.serializer(module, Reflection.typeOf(setClass, companion.invariant(elementType))), paymentMethod);
        enablePaymentMethodsPref.setValue(this, $$delegatedProperties[1], encoded);
    }

    @Override
    public final void setDefaultTrainChargeType(ReservationStatus chargeType) {
        // Writes slot 0, the same one getDefaultTrainChargeType reads.
        defaultTrainChargeTypePref.setValue(this, $$delegatedProperties[0], chargeType);
    }
}
