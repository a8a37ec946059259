package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import constants.EmptySerializers;

import coroutines.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import resolver.StringResolver;

import serial.Serializable;

import serialization.GeneratedSerializer;
import serialization.PluginGeneratedSerialDescriptor;

/**
 * Two encodings exist side by side. Serialization uses the ordinal and the descriptor's serial
 * names, while the parcel carries the constant name. Reordering constants therefore breaks one
 * path, and renaming them breaks the other.
 */
@Keep
@Serializable
public enum TransportType implements Parcelable {

    TRAIN,

    BULLET_TRAIN,

    AIRPLANE,

    BUS,

    FERRY;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<TransportType> CREATOR = new Creator();

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<TransportType> serializer() {
            return TransportType.$serializer.INSTANCE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.S(parcel, "out");
        // The name() is written so that Creator can restore the constant with valueOf. Serial
        // names such as "superExpress" never appear in a parcel.
        parcel.writeString(name());
    }

    public static final class $serializer implements GeneratedSerializer<TransportType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // serial names of the constants, in declaration order
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = StringResolver.enumDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType", 5, "train", false);
            // BULLET_TRAIN is second in declaration order, so its serial name must be the second
            // element here.
            pluginGeneratedSerialDescriptor.k("superExpress", false);
            pluginGeneratedSerialDescriptor.k("airplane", false);
            pluginGeneratedSerialDescriptor.k("bus", false);
            pluginGeneratedSerialDescriptor.k("ferry", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public TransportType deserialize(Decoder decoder) {
            Intrinsics.S(decoder, "decoder");
            // The decoded value indexes values() directly, so descriptor element i must be the
            // constant with ordinal i. A value of 5 or more throws ArrayIndexOutOfBoundsException.
            return TransportType.values()[decoder.g(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, TransportType value) {
            Intrinsics.S(encoder, "encoder");
            Intrinsics.S(value, "value");
            encoder.u(getDescriptor(), value.ordinal());
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZERS;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.S(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException if readString returned null.
            return TransportType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TransportType[size];
        }
    }
}
