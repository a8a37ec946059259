/*
 * Describes a free pass by an id, a name and an optional annotation text, and carries it through
 * kotlinx.serialization via the nested $serializer and through Android Parcels via FreePassCreator
 * and writeToParcel. The id is stored as a plain String but travels in FreePassId form. serialize
 * boxes it with FreePassId.box_impl and encodes it with FreePassId's serializer, deserialize
 * unboxes the decoded value, and the parcel path uses FreePassId's parcel reading and writing. id
 * and name must be present when decoding, while annotationText defaults to null and is omitted on
 * output when null. equals, hashCode and toString cover all three fields.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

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
public final class FreePass implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Rebuilds instances in the order writeToParcel writes: id, name, annotationText.
     */
    public static final Parcelable.Creator<FreePass> CREATOR = new FreePassCreator();

    // Unboxed value of a FreePassId.
    public final String id;
    public final String name;

    public final String annotationText;

    public static final class Companion {
        public final KSerializer<FreePass> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class FreePassCreator implements Parcelable.Creator<FreePass> {
        @Override
        public final FreePass createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // FreePassId.CREATOR reads exactly the one string that FreePassId.writeToParcel_impl
            // writes, so the two readString calls that follow line up with name and
            // annotationText. A null id string makes FreePassId.constructor_impl throw.
            return new FreePass(FreePassId.CREATOR.createFromParcel(parcel).unbox_impl(), parcel.readString(), parcel.readString());
        }

        @Override
        public final FreePass[] newArray(int size) {
            return new FreePass[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<FreePass> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer freePassSerializer = new $serializer();
            INSTANCE = freePassSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.condition.FreePass", freePassSerializer, 3);
            // id and name are required and annotationText is optional, which gives the required
            // mask 3 checked by the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("annotationText", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public FreePass deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The result is not used; elements are always read one by one.
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            // Bits of seen mark the elements that were present.
            int seen = 0;
            Object idBox = null;
            String name = null;
            String annotationText = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // An explicit null and an absent element both end up as a null
                            // annotationText.
                            annotationText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, annotationText);
                            seen |= 4;
                        }
                    } else {
                        // Decoded through FreePassId's serializer, so the input carries the id as
                        // a bare string. The boxed result stays an Object until it is unboxed
                        // after the loop.
                        idBox = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, FreePassId.$serializer.INSTANCE, idBox);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            FreePassId freePassId = (FreePassId) idBox;
            // A missing id leaves idBox null, which is passed on as a null id, and the constructor
            // then throws because bit 1 is not set.
            return new FreePass(seen, freePassId != null ? freePassId.unbox_impl() : null, name, annotationText);
        }

        @Override
        public void serialize(Encoder encoder, FreePass value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The raw id is boxed just for this call, so that FreePassId's serializer can write
            // it.
            output.encodeSerializableElement(serialDescriptor, 0, FreePassId.$serializer.INSTANCE, FreePassId.box_impl(value.id));
            output.encodeStringElement(serialDescriptor, 1, value.name);
            // For example, FreePass(id, name) has a null annotationText, so a format that omits
            // defaults writes only id and name.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.annotationText != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.annotationText);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the descriptor, and only the third serializer is nullable, matching
            // the optional annotationText.
            return new KSerializer[]{FreePassId.$serializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public FreePass(int seen, String id, String name, String annotationText) {
        // For example, seen 5 (id and annotationText present, name missing) gives 5 & 3 = 1, not
        // 3, so decoding fails with a missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 4 clear means annotationText was absent, so it takes its default null.
        if ((seen & 4) == 0) {
            this.annotationText = null;
        } else {
            this.annotationText = annotationText;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreePass)) {
            return false;
        }
        FreePass freePass = (FreePass) other;
        // The ids go through FreePassId.equals_impl0, which compares the two raw strings; the
        // other fields use null-tolerant equality.
        return FreePassId.equals_impl0(this.id, freePass.id) && Intrinsics.areEqual(this.name, freePass.name) && Intrinsics.areEqual(this.annotationText, freePass.annotationText);
    }

    @Override
    public final int hashCode() {
        // Computes (idHash * 31 + nameHash) * 31 + annotationHash, where a null annotation counts
        // as 0. id and name are dereferenced here, so both must be non-null.
        int result = FreePassId.hashCode_impl(this.id) * 31;
        int combined = (result + this.name.hashCode()) * 31;
        String annotationText = this.annotationText;
        return combined + (annotationText == null ? 0 : annotationText.hashCode());
    }

    @Override
    public final String toString() {
        // The id is printed in its wrapped form, FreePassId(value=...).
        String idText = FreePassId.toString_impl(this.id);
        String name = this.name;
        String annotationText = this.annotationText;
        return new StringBuilder("FreePass(id=").append(idText).append(", name=").append(name).append(", annotationText=").append(annotationText).append(")").toString();
    }

    public FreePass(String id, String name, String annotationText) {
        this.id = id;
        this.name = name;
        this.annotationText = annotationText;
    }

    /**
     * Same as the three-argument constructor with a null annotationText.
     */
    public FreePass(String id, String name) {
        this.id = id;
        this.name = name;
        this.annotationText = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the id as one string, the layout FreePassId.CREATOR reads back. annotationText is
        // written even when null, so the reader always finds three string entries.
        FreePassId.writeToParcel_impl(this.id, out, flags);
        out.writeString(this.name);
        out.writeString(this.annotationText);
    }
}
