/*
 * Holds a fare link's id, name and optional color, and moves it through two formats:
 * kotlinx.serialization through the nested $serializer, and Android Parcels through writeToParcel
 * and ParcelCreator. The descriptor fixes the element order as id, name, color. deserialize
 * records each element it reads as a bit in a mask and hands that mask to the four-argument
 * constructor, which rejects input lacking id or name and stores null for an absent color. The
 * parcel path writes the three strings in field order, and the creator reads them back in that
 * same order into the three-argument constructor, so both sides must change together.
 */
package com.sysazo.local.sysazo.domainmodel.route.commuter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class CommuterFareLink implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CommuterFareLink> CREATOR = new ParcelCreator();
    /**
     * Serialized under the key "id" rather than the field name, and required on both the
     * serialization and parcel paths.
     */
    public final String fareLinkId;
    public final String fareLinkName;
    /**
     * May be null; it is serialized under "color" and left out of the output when null unless the
     * format asks for default values.
     */
    public final String color;

    /**
     * Used by deserialize, where seen holds one bit per descriptor element read: bit 0 id, bit 1
     * name, bit 2 color. For example, input holding only id and color gives seen 5; 5 & 3 is 1,
     * not 3, so the missing-field exception is thrown for name.
     */
    public CommuterFareLink(int seen, String fareLinkId, String fareLinkName, String color) {
        // bits 0 and 1 mark the required id and name as present
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fareLinkId = fareLinkId;
        this.fareLinkName = fareLinkName;
        // A clear bit 2 means color never appeared in the input, so null is stored whatever the
        // argument holds; this matches serialize leaving a null color out.
        if ((seen & 4) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
    }

    /**
     * Direct constructor, also used by ParcelCreator. id and name must be non-null or
     * checkNotNullParameter throws, while color may be null.
     */
    public CommuterFareLink(String id, String name, String color) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        fareLinkId = id;
        fareLinkName = name;
        this.color = color;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(fareLinkId);
        out.writeString(fareLinkName);
        out.writeString(color);
    }

    public static final class Companion {
        public final KSerializer<CommuterFareLink> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CommuterFareLink> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices used by deserialize, serialize and
            // childSerializers, and the bits in the seen mask. The boolean marks whether an
            // element may be absent, so only color is optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareLink", INSTANCE, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("color", true);
            descriptor = serialDescriptor;
        }

        @Override
        public CommuterFareLink deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String fareLinkName = null;
            boolean reading = true;
            String fareLinkId = null;
            Object color = null;
            int seen = 0;
            while (reading) {
                // Returns the index of the next element present in the input, or -1 once none
                // remain. Elements may arrive in any order, and absent ones are never returned.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2 means the input does not fit this
                                // descriptor.
                                throw new UnknownFieldException(index);
                            }
                            color = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE,
                                    color);
                            seen |= 4;
                            continue;
                        }
                        fareLinkName = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    fareLinkId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // Required fields are not checked here; the seen constructor does it. The cast undoes
            // the Object typing of the nullable decode.
            return new CommuterFareLink(seen, fareLinkId, fareLinkName, (String) color);
        }

        @Override
        public void serialize(Encoder encoder, CommuterFareLink value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.fareLinkId);
            output.encodeStringElement(descriptor, 1, value.fareLinkName);
            // A null color is skipped unless the format is set to encode defaults. On read, its
            // bit then stays clear and the constructor restores null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.color != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.color);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor element, in the same order. color gets the nullable
            // wrapper to match a field that may be null.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = BuiltinSerializersKt.getNullable(string);
            return serializers;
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
            // Reads the three strings back in writeToParcel's order. A null id or name in the
            // parcel makes the constructor's null check throw.
            return new CommuterFareLink(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CommuterFareLink[size];
        }
    }
}
