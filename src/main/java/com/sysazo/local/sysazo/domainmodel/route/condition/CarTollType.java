/*
 * Lists toll categories with integer codes, BIKE being 100 and the rest running 1 to 5 in
 * declaration order. Serialization goes through CarTollTypeSerializer, while CarCustom's parcel
 * form stores the constant name.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

import kotlinx.serialization.KSerializer;

import serializers.CarTollTypeSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = CarTollTypeSerializer.class)
public enum CarTollType {
    BIKE(100),
    MINI(1),
    NORMAL(2),
    MIDDLE(3),
    LARGE(4),
    XLARGE(5);
    
    public static final Companion Companion = new Companion();
    public final int code;

    public static final class Companion {
        public final KSerializer<CarTollType> serializer() {
            return CarTollTypeSerializer.INSTANCE;
        }
    }

    CarTollType(int code) {
        this.code = code;
    }
}
