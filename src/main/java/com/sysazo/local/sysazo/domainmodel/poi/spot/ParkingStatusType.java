/*
 * Lists the five parking status kinds and carries them across Android Parcel and
 * kotlinx.serialization. A Parcel stores the constant's name() string and reads it back with
 * valueOf. Serialization goes through ordinals paired with the serial names listed in the
 * descriptor, so reordering the constants changes the serialized form but not the parceled one.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public enum ParkingStatusType implements Parcelable {
    EMPTY,
    CONGESTION,
    FULL,
    CLOSE,
    UNKNOWN;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the name rather than the ordinal, so parcels survive a reordering of the
        // constants but not a renaming.
        parcel.writeString(name());
    }

    public static final Parcelable.Creator<ParkingStatusType> CREATOR = new ParkingStatusTypeCreator();

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
        public final KSerializer<ParkingStatusType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class ParkingStatusTypeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // fails on a null string.
            return ParkingStatusType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParkingStatusType[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<ParkingStatusType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // serial names of the constants, in declaration order
            EnumDescriptor generatedDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatusType", 5);
            // These strings are matched to constants purely by position, and the fifth does not
            // follow the ordinal sequence. The name used on the wire for a constant is whatever
            // string sits at its ordinal in this list.
            generatedDescriptor.addElement("0", false);
            generatedDescriptor.addElement("1", false);
            generatedDescriptor.addElement("2", false);
            generatedDescriptor.addElement("3", false);
            generatedDescriptor.addElement("7", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public ParkingStatusType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns an element index. Using that index directly into values() relies
            // on the descriptor listing its names in declaration order.
            return ParkingStatusType.values()[decoder.decodeEnum(this.getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, ParkingStatusType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal serves as the element index, so ordinal 4, the last constant, is written
            // with the serial name at index 4.
            encoder.encodeEnum(this.getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the array is empty.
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
}
