/*
 * Pairs a payment method id with its display name, both required, as a value object that can be
 * parcelled on Android and serialized with kotlinx.serialization. In the parcel form the id is
 * written first and the name second, and TransportPaymentMethodCreator reads the two strings back
 * in that same order. TransportPaymentMethodListResponse parcels and serializes its two lists by
 * calling into these same routines for every entry. The $serializer singleton encodes id and name
 * as elements 0 and 1, and on decoding it checks through a bitmask that both elements were
 * present.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TransportPaymentMethod implements Parcelable {
    /**
     * Identifier; written first to the parcel, encoded as element 0, and compared first by equals.
     */
    public final String id;
    public final String name;

    /**
     * Both arguments are checked for null before any field is set.
     */
    public TransportPaymentMethod(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public static final class TransportPaymentMethodCreator implements Parcelable.Creator<TransportPaymentMethod> {
        @Override
        public final TransportPaymentMethod createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes id and the
            // second becomes name, matching writeToParcel.
            return new TransportPaymentMethod(parcel.readString(), parcel.readString());
        }

        @Override
        public final TransportPaymentMethod[] newArray(int i) {
            return new TransportPaymentMethod[i];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportPaymentMethod)) {
            return false;
        }
        TransportPaymentMethod transportPaymentMethod = (TransportPaymentMethod) obj;
        // Equality needs both strings to match; two methods that share an id but have different
        // names are not equal.
        if (!Intrinsics.areEqual(this.id, transportPaymentMethod.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, transportPaymentMethod.name);
    }

    public final int hashCode() {
        // The id's hash is weighted by 31 and the name's hash is added: for id "a" (97) and name
        // "b" (98) this gives 97 * 31 + 98 = 3105.
        int hashCode = this.id.hashCode();
        return this.name.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "TransportPaymentMethod(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order id then name is relied on by createFromParcel and, through the list loops, by
        // TransportPaymentMethodListResponse.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    public static final class $serializer implements GeneratedSerializer<TransportPaymentMethod> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The addElement order fixes id as index 0 and name as index 1; false marks both as
            // not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // The same string serializer is used for both elements, in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public final TransportPaymentMethod deserialize(Decoder decoder) {
            String id;
            String name;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            String readName = null;
            boolean decoding = true;
            // seen collects bit 0 for id and bit 1 for name; a complete payload ends with 3.
            int seen = 0;
            id = null;

            while (true) {
                if (!decoding) {
                    name = readName;
                    break;
                }
                // -1 means no elements remain; indices 0 and 1 follow the descriptor, and anything
                // else throws UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // The name goes into readName and is copied into name only when the loop
                    // exits.
                    readName = compositeDecoder.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Constructor argument order is id then name, the reverse of the string-decoding
            // variables' declaration order.
            return new TransportPaymentMethod(seen, id, name);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so no serializers are needed here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, TransportPaymentMethod value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Elements are encoded in index order; the encoded form keeps the same keys as the
            // descriptor, id and name.
            beginStructure.encodeStringElement(descriptor2, 0, value.id);
            beginStructure.encodeStringElement(descriptor2, 1, value.name);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TransportPaymentMethod> CREATOR = new TransportPaymentMethodCreator();

    public static final class Companion {
        public final KSerializer<TransportPaymentMethod> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize; if id was missing, seen is 2, and 2 & 3 is not 3, so the
     * missing-field error is thrown.
     */
    public TransportPaymentMethod(int seen, String id, String name) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above throws; this statement ends the branch for Java's flow analysis, so
            // the final fields are set only after the check passes.
            throw null;
        }
        this.id = id;
        this.name = name;
    }
}
