/*
 * Lists six result kinds and serializes each by position: the $serializer maps a constant's
 * ordinal to the serial name at the same index in its descriptor, and maps back the same way.
 * Parcels use a different key, the Java constant name, which writeToParcel writes and
 * ParcelCreator resolves through valueOf. Reordering or inserting constants therefore changes
 * which serial name each constant gets but leaves the parcel form unchanged.
 */
package com.sysazo.local.sysazo.domainmodel.poi.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public enum PoiResultType implements Parcelable {
    /**
     * Declaration order sets the ordinal and must line up with the addElement calls below. For
     * example, STATION is ordinal 0 and encodes as stationOnly, and STATION_AIRPORT_PORT is
     * ordinal 1 and encodes as station.
     */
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
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the Java constant name, such as BUS_STOP, not the serial name busStop.
        out.writeString(name());
    }

    public static final class Companion {
        public final KSerializer<PoiResultType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PoiResultType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Serial names of the entries, in ordinal order
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType", 6);
            enumDescriptor.addElement("stationOnly", false);
            enumDescriptor.addElement("station", false);
            enumDescriptor.addElement("busStop", false);
            enumDescriptor.addElement("spot", false);
            enumDescriptor.addElement("address", false);
            enumDescriptor.addElement("building", false);
            descriptor = enumDescriptor;
        }

        @Override
        public PoiResultType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum yields the index of the matched serial name. That index equals the
            // ordinal because the descriptor lists names in declaration order, so busStop gives 2
            // and resolves to BUS_STOP.
            return PoiResultType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, PoiResultType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Encodes the ordinal, and the encoder turns it into the serial name at that index of
            // the descriptor.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns no child serializers because an enum is encoded as one value.
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException if readString returned null.
            return PoiResultType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PoiResultType[size];
        }
    }
}
