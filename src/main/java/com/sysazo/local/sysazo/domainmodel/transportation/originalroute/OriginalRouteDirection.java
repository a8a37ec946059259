/*
 * Pairs a travel direction (the TransportDirectionType in upDown) with a name, and carries that
 * pair through Android Parcels and through kotlinx.serialization. Both fields are required: the
 * public constructor rejects null, and the serializer constructor throws if either element is
 * missing from the input. The parcel form stores the direction as its enum constant name and
 * rebuilds it with valueOf, while the serialized form hands the direction to
 * TransportDirectionType's own serializer. equals and hashCode use both fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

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
public final class OriginalRouteDirection implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static CREATOR by name. It must read the two strings in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<OriginalRouteDirection> CREATOR = new OriginalRouteDirectionCreator();

    /**
     * Compared by identity in equals, which is enough because each value is an enum constant.
     */
    public final TransportDirectionType upDown;

    public final String name;

    /**
     * Used by the serializer: each bit of {@code seenFields} marks an element that was present in the input.
     * Both elements are required.
     */
    public OriginalRouteDirection(int seenFields, TransportDirectionType upDown, String name) {
        // 3 is the mask for both bits, 1 for upDown and 2 for name. For example, seenFields 1
        // means name was absent, and decoding fails here.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.upDown = upDown;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OriginalRouteDirection)) {
            return false;
        }
        OriginalRouteDirection o = (OriginalRouteDirection) other;
        // Reference comparison on the direction, then areEqual on the name string.
        if (this.upDown != o.upDown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant's name rather than its ordinal. createFromParcel turns that name
        // back into a constant with valueOf, which throws if no constant has that name.
        out.writeString(this.upDown.name());
        out.writeString(this.name);
    }

    public static final class Companion {
        public final KSerializer<OriginalRouteDirection> serializer() {
            return OriginalRouteDirection.$serializer.INSTANCE;
        }
    }

    /**
     * Both arguments must be non-null, and a null one throws with the parameter's name.
     */
    public OriginalRouteDirection(TransportDirectionType upDown, String name) {
        Intrinsics.checkNotNullParameter(upDown, "upDown");
        Intrinsics.checkNotNullParameter(name, "name");
        this.upDown = upDown;
        this.name = name;
    }

    @Override
    public int hashCode() {
        // Upon the direction's hash times 31 it adds the name's hash, over the same two fields as
        // equals.
        return (this.upDown.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        TransportDirectionType upDown = this.upDown;
        String name = this.name;
        return "OriginalRouteDirection(upDown=" + upDown + ", name=" + name + ")";
    }

    /**
     * Its descriptor has two required elements, upDown at index 0 and name at index 1, which match
     * bits 1 and 2 of seenFields.
     */
    public static final class $serializer implements GeneratedSerializer<OriginalRouteDirection> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("upDown", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OriginalRouteDirection deserialize(Decoder decoder) {
            boolean decoding = true;
            Object upDown = null;
            int seenFields = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Its result is unused. The loop below reads elements in whatever order
            // decodeElementIndex yields them, until it returns -1.
            input.decodeSequentially();
            String name = null;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The direction is decoded by TransportDirectionType's serializer, with the
                    // current value passed as the previous one.
                    upDown = input.decodeSerializableElement(descriptor, 0, TransportDirectionType.$serializer.INSTANCE, upDown);
                    seenFields |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Elements that never appeared are still null here, and the constructor's mask check
            // rejects them.
            return new OriginalRouteDirection(seenFields, (TransportDirectionType) upDown, name);
        }

        @Override
        public void serialize(Encoder encoder, OriginalRouteDirection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are always written, since neither has a default.
            output.encodeSerializableElement(serialDesc, 0, TransportDirectionType.$serializer.INSTANCE, value.upDown);
            output.encodeStringElement(serialDesc, 1, value.name);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers in index order: the direction's serializer, then the string serializer
            // for the name.
            return new KSerializer[]{TransportDirectionType.$serializer.INSTANCE, StringSerializer.INSTANCE};
        }
    }

    public static final class OriginalRouteDirectionCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the direction name first and the route name second, the order writeToParcel
            // uses.
            return new OriginalRouteDirection(TransportDirectionType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new OriginalRouteDirection[size];
        }
    }

}
