/*
 * Lists vehicle regulation categories, each tied to a fixed integer code that differs from its
 * position: LIGHT is second but has code 11. Serialization goes through
 * CarRegulationTypeSerializer, while CarCustom's parcel form stores the constant name instead.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

import kotlinx.serialization.KSerializer;

import serializers.CarRegulationTypeSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = CarRegulationTypeSerializer.class)
public enum CarRegulationType {
    STANDARD_BIKE(22),
    LIGHT(11),
    STANDARD(1),
    SEMIMIDDLE(13),
    MIDDLE(2),
    SPECIAL(3),
    LARGE(4),
    STANDARD_TRUCK(5),
    SEMIMIDDLE_TRUCK(14),
    MIDDLE_TRUCK(6),
    SPECIAL_TRUCK(7),
    LARGE_TRUCK(8);
    
    public static final Companion Companion = new Companion();
    public final int code;

    public static final class Companion {
        public final KSerializer<CarRegulationType> serializer() {
            return CarRegulationTypeSerializer.INSTANCE;
        }
    }

    CarRegulationType(int code) {
        this.code = code;
    }
}
