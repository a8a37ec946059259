/*
 * Holds a spot tag as two required, non-null strings, id and name, with value equality. Over
 * Android Parcel it is written and read as two strings in the same order. Over
 * kotlinx.serialization, $serializer collects a bit mask of the elements it saw and passes it to
 * the three-argument constructor. That constructor rejects the input unless both bits are present,
 * so a missing id or name makes decoding fail instead of defaulting.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class SpotTag implements Parcelable {

    public final String id;

    public final String name;

    // Used by the serializer; seen1 holds one bit per decoded field.
    public SpotTag(int seen1, String id, String name) {
        // id (bit 0) and name (bit 1) are required
        if (3 != (seen1 & 3)) {
            // Example: input with only id gives seen1 = 1, and 1 & 3 = 1 differs from 3, so a
            // missing-field exception is raised against the descriptor. The throw null after it is
            // not reached, because the helper always throws.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Past the check both bits are set, and decodeStringElement yields non-null strings, so
        // both fields are non-null as hashCode expects.
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "SpotTag(id=" + this.id + ", name=" + this.name + ")";
    }

    /**
     * Rejects a null id or name, which lets hashCode and equals work without null handling.
     */
    public SpotTag(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    /**
     * Android looks up this static CREATOR field by name when rebuilding from a Parcel.
     */
    public static final Parcelable.Creator<SpotTag> CREATOR = new SpotTagCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The order must match createFromParcel: id first, then name.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
        public final KSerializer<SpotTag> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class SpotTagCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills id. A null
            // string read back is rejected by the constructor's null checks.
            return new SpotTag(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SpotTag[size];
        }
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) and name "b" (hash 98) give 97*31 + 98 = 3105.
        return this.id.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (!(other instanceof SpotTag)) {
            return false;
        } else {
            SpotTag tag = (SpotTag)other;
            if (!Intrinsics.areEqual(this.id, tag.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, tag.name);
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotTag> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag", INSTANCE, 2);
            // false marks both elements required. Index 0 corresponds to seen value 1 and index 1
            // to seen value 2.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public SpotTag deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String name = null;
            int reading = 1;
            String id = null;
            int seen = 0;
            // Stops when decodeElementIndex returns -1. Index 0 ORs in 1, index 1 ORs in 2, and
            // any other index throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new SpotTag(seen, id, name);
        }

        @Override
        public void serialize(Encoder encoder, SpotTag value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are always written, since neither has a default.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // The same StringSerializer serves both elements, index-aligned with the descriptor.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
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
}
