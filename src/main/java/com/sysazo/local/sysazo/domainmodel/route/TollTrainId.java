/*
 * Enumerates twelve constants, each carrying a fixed string code, and hands serialization to
 * TollTrainIdSerializer instead of an ordinal-based descriptor.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlinx.serialization.KSerializer;

import serializers.TollTrainIdSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = TollTrainIdSerializer.class)
public enum TollTrainId {
    UNRESERVED("unreserved"),
    RESERVED("reserved"),
    GREEN_CAR("greenCar"),
    GREEN_CAR_CHARGE_USING_SUICA("greenCarChargeUsingSuica"),
    GRAN_CLASS_A("granClassA"),
    GRAN_CLASS_B("granClassB"),
    PREMIUM_GREEN_CAR("premiumGreenCar"),
    SLEEPER("sleeper"),
    SL("sl"),
    LINER("liner"),
    DOLLY("dolly"),
    UNDEFINED("");

    public static final Companion Companion = new Companion();
    public final String code;

    public static final class Companion {
        public final KSerializer<TollTrainId> serializer() {
            // Returns the custom serializer, so the encoded form is whatever that class produces,
            // not an ordinal.
            return TollTrainIdSerializer.INSTANCE;
        }
    }

    private TollTrainId(String str) {
        this.code = str;
    }
}
