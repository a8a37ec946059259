/*
 * Holds one payment option of a route section as an id, a name and an availability flag, and moves
 * it through two formats: kotlinx.serialization through the nested $serializer, and Android Parcel
 * through the nested Creator. The serializer writes the three properties as elements 0, 1 and 2.
 * When reading, it accepts them in whatever order the decoder reports and sets one bit per
 * property, and the mask constructor rejects the result unless all three bits are set. The parcel
 * path writes id, name and then the flag as an int, and Creator reads them back in that same
 * order, so writeToParcel and createFromParcel must change together.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteSectionPaymentMethod implements Parcelable {

    public static final Companion Companion = new Companion();

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<RouteSectionPaymentMethod> CREATOR = new Creator();

    public final String id;

    public final String name;

    public final boolean available;

    // Used by the serializer; each bit of seen marks a decoded property.
    public RouteSectionPaymentMethod(int seen, String id, String name, boolean available) {
        // Mask 7 is binary 111, with bit 1 for id, bit 2 for name and bit 4 for available; for
        // example seen = 5 (binary 101) lacks the name bit, so the check fails and the library
        // reports the missing element through the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // The helper call above throws; this statement only ends the branch for the Java
            // compiler, so control never reaches the field assignments with missing data.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.available = available;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31 in the same set of fields that equals
        // compares, so equal objects get equal hashes; the flag adds 1 or 0.
        int result = this.id.hashCode() * 31;
        int combined = (result + this.name.hashCode()) * 31;
        return combined + (this.available ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("RouteSectionPaymentMethod(id=").append(this.id).append(", name=").append(this.name).append(", available=").append(this.available).append(")").toString();
    }

    /**
     * Constructor for application code; unlike the mask constructor it rejects a null id or name
     * through checkNotNullParameter and performs no mask check.
     */
    public RouteSectionPaymentMethod(String id, String name, boolean available) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.available = available;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSectionPaymentMethod)) {
            return false;
        }
        RouteSectionPaymentMethod paymentMethod = (RouteSectionPaymentMethod) other;
        // Two instances are equal only when id, name and availability all match.
        return Intrinsics.areEqual(this.id, paymentMethod.id) && Intrinsics.areEqual(this.name, paymentMethod.name) && this.available == paymentMethod.available;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order id, name, flag is the read order in Creator.createFromParcel; the flag
        // goes out as int 1 or 0 because it is read back with readInt.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeInt(this.available ? 1 : 0);
    }

    public static final class Companion {
        public final KSerializer<RouteSectionPaymentMethod> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteSectionPaymentMethod> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The element indexes assigned here in order (id 0, name 1, available 2) are the
            // indexes used in deserialize and serialize; false marks each element as required
            // rather than optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethod", INSTANCE, 3);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", false);
            serialDesc.addElement("available", false);
            descriptor = serialDesc;
        }

        @Override
        public final RouteSectionPaymentMethod deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder inputDecoder = decoder.beginStructure(serialDesc);
            // The result is not used; elements are always read by index.
            inputDecoder.decodeSequentially();
            String id = null;
            boolean available = false;
            String name = null;
            int seen = 0;
            boolean reading = true;
            // Reads until decodeElementIndex returns -1, which ends the structure; any index other
            // than 0, 1 or 2 raises UnknownFieldException.
            while (reading) {
                int index = inputDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = inputDecoder.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = inputDecoder.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        available = inputDecoder.decodeBooleanElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            inputDecoder.endStructure(serialDesc);
            // The mask constructor, not this method, decides whether a missing property fails the
            // decode.
            return new RouteSectionPaymentMethod(seen, id, name, available);
        }

        @Override
        public final void serialize(Encoder encoder, RouteSectionPaymentMethod value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Every property is written on each call, so a value encoded here always carries all
            // three bits when decoded again.
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.name);
            output.encodeBooleanElement(serialDesc, 2, value.available);
            output.endStructure(serialDesc);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers are listed in element order: two strings, then the boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in id, name, flag order
            // as written; any nonzero int becomes true, and a null string read from the parcel is
            // rejected by the public constructor.
            return new RouteSectionPaymentMethod(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RouteSectionPaymentMethod[size];
        }
    }
}
