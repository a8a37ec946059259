/*
 * Defines two road categories with two separate wire forms. Parcel writes the constant's name()
 * and ParcelCreator restores it with valueOf. kotlinx.serialization goes through the nested
 * $serializer, which encodes the ordinal against a descriptor listing lowercase element names.
 * Companion supplies both that serializer and fromIndex, which looks up a constant by position.
 * Ordinals, values() order and descriptor element order all line up, so reordering the constants
 * changes what existing serialized data decodes to.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;



import kotlin.jvm.internal.Intrinsics;


import android.os.Parcel;
import android.os.Parcelable;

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
public enum RoadType implements Parcelable {
    HIGHWAY,
    LOCAL;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the uppercase constant name, such as "HIGHWAY", not the lowercase serial name, so
        // parcel data and serialized data spell the same constant differently.
        out.writeString(this.name());
    }

    public static final Parcelable.Creator<RoadType> CREATOR = new ParcelCreator();

    public static final class Companion {

        public final RoadType fromIndex(int index) {
            boolean z = true;
            // Only 0 and 1 are valid while two constants exist: fromIndex(1) returns LOCAL, and
            // fromIndex(2) throws IllegalArgumentException with 2 appended to the message.
            if (index < 0 || index >= RoadType.values().length) {
                z = false;
            }
            if (z == false) {
                throw new IllegalArgumentException(("the index specified is out of the range. " + index).toString());
            }
            return RoadType.values()[index];
        }

        public final KSerializer<RoadType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final RoadType.Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<RoadType> {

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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, RoadType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // encodeEnum takes the position in the descriptor, so HIGHWAY goes out as 0, and a
            // format that writes names, such as JSON, emits the element name "highway".
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public RoadType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // The decoded index is used directly on values(), which relies on the descriptor order
            // matching the declaration order.
            return RoadType.values()[decoder.decodeEnum(descriptor)];
        }

        public static final RoadType.$serializer INSTANCE = new RoadType.$serializer();

        public static final SerialDescriptor descriptor;

        static {
            EnumDescriptor generatedDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType", 2);
            generatedDescriptor.addElement("highway", false);
            generatedDescriptor.addElement("local", false);
            descriptor = generatedDescriptor;
        }

    }

    public static final class ParcelCreator implements Parcelable.Creator<RoadType> {
        @Override
        public RoadType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Expects the exact constant name written by writeToParcel; valueOf rejects any other
            // string with IllegalArgumentException.
            return RoadType.valueOf(parcel.readString());
        }

        @Override
        public RoadType[] newArray(int i) {
            return new RoadType[i];
        }
    }
}
