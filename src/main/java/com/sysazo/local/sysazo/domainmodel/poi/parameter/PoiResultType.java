package com.sysazo.local.sysazo.domainmodel.poi.parameter;

import helpers.StringResolver;

import android.os.Parcel;
import android.os.Parcelable;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;

import serialization.a0;
import serialization.x0_2;

/**
 * Serial names differ from the constant names: STATION is "stationOnly" and STATION_AIRPORT_PORT
 * is "station".
 */
@k_2
public enum PoiResultType implements Parcelable {
    STATION,
    STATION_AIRPORT_PORT,
    BUS_STOP,
    SPOT,
    ADDRESS,
    BUILDING;

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<PoiResultType> CREATOR = new ParcelCreator();

    PoiResultType() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        d0_2.S(out, "out");
        // Parcels carry the constant name, not the serial name or the ordinal. A parcel written
        // before a constant is renamed then fails in valueOf with IllegalArgumentException.
        out.writeString(name());
    }

    public static final class Companion {
        public final KSerializer<PoiResultType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<PoiResultType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Serial names of the entries, in ordinal order
            x0_2 enumDescriptor = StringResolver.enumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType", 6, "stationOnly",
                    false);
            // Names are bound by position. The first name, given above, is ordinal 0 and these are
            // ordinals 1 to 5, so reordering the constants changes which name each one uses.
            enumDescriptor.k("station", false);
            enumDescriptor.k("busStop", false);
            enumDescriptor.k("spot", false);
            enumDescriptor.k("address", false);
            enumDescriptor.k("building", false);
            descriptor = enumDescriptor;
        }

        @Override
        public PoiResultType deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            // The decoded index selects from values(), so it must be between 0 and 5.
            return PoiResultType.values()[decoder.g(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, PoiResultType value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            encoder.u(getDescriptor(), value.ordinal());
        }

        private $serializer() {}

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
            return b9.a_2.g0;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            d0_2.S(parcel, "parcel");
            return PoiResultType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PoiResultType[size];
        }
    }
}
