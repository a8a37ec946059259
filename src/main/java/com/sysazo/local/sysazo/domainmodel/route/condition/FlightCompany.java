/*
 * Pairs a string id with a string name, both mandatory, and carries the pair through
 * kotlinx.serialization via the nested $serializer and through Android Parcels via
 * FlightCompanyCreator and writeToParcel. The public constructor rejects null arguments.
 * deserialize builds through the mask constructor instead, which throws if either element was
 * missing from the input. Equality, hashing and the text form all use both fields.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class FlightCompany implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Reads two strings in the order writeToParcel writes them, id first.
     */
    public static final Parcelable.Creator<FlightCompany> CREATOR = new FlightCompanyCreator();
    public final String id;
    public final String name;

    public static final class Companion {
        public final KSerializer<FlightCompany> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class FlightCompanyCreator implements Parcelable.Creator<FlightCompany> {
        @Override
        public final FlightCompany createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes id. The
            // two-argument constructor throws if either string read back is null.
            return new FlightCompany(parcel.readString(), parcel.readString());
        }

        @Override
        public final FlightCompany[] newArray(int size) {
            return new FlightCompany[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<FlightCompany> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer flightCompanySerializer = new $serializer();
            INSTANCE = flightCompanySerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany", flightCompanySerializer, 2);
            // Both elements are flagged not optional, so each must appear in the input, and
            // serialize writes both unconditionally.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public FlightCompany deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The result is not used; elements are always read one by one.
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            // Bits of seen mark the elements that were present.
            int seen = 0;
            String id = null;
            String name = null;
            while (reading) {
                // Index 0 is id, 1 is name and -1 ends the loop; any other index throws
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        // A repeated key overwrites the earlier string and sets the same bit
                        // again.
                        seen |= 2;
                    } else {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // A missing element is still null here and is caught by the constructor's mask check.
            return new FlightCompany(seen, id, name);
        }

        @Override
        public void serialize(Encoder encoder, FlightCompany value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // There is no default check, so id and then name are always written, in descriptor
            // order.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.name);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public FlightCompany(int seen, String id, String name) {
        // Required mask 3 covers both elements. For example, input with only id gives seen 1, and
        // 1 & 3 is 1, not 3, so a missing-field exception listing name is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlightCompany)) {
            return false;
        }
        FlightCompany flightCompany = (FlightCompany) other;
        // Intrinsics.areEqual compares the two strings with null-tolerant equality.
        return Intrinsics.areEqual(this.id, flightCompany.id) && Intrinsics.areEqual(this.name, flightCompany.name);
    }

    @Override
    public final int hashCode() {
        // Equals id.hashCode() * 31 + name.hashCode(). Both fields are dereferenced, and the
        // public constructor keeps them non-null.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FlightCompany(id=" + this.id + ", name=" + this.name + ")";
    }

    public FlightCompany(String id, String name) {
        // A null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes id and then name, the order FlightCompanyCreator reads them.
        out.writeString(this.id);
        out.writeString(this.name);
    }
}
