/*
 * Holds an account status record with four required elements and one optional nested ProMapInfo,
 * and converts it to and from kotlinx.serialization formats. The nested $serializer builds one
 * shared descriptor that lists the five elements in wire order. deserialize reads the elements in
 * whatever order the decoder yields them, sets one bit per index seen, and hands that mask to the
 * bitmask constructor, which throws unless bits 0 to 3 are all set. serialize writes the elements
 * in descriptor order and delegates the nested object to ProMapInfo's serializer, while
 * Companion.serializer hands out that same singleton.
 */
package com.sysazo.local.sysazo.domainmodel.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AccountStatusResponse {
    public static final Companion Companion = new Companion();
    /**
     * The four non-null fields are the required wire elements 0 to 3, in the order courseType,
     * paymentType, productId, hasLoginMailAddress, which differs from the declaration order here;
     * proMapInfo is element 4 and the only one that may be null.
     */
    public final String courseType;
    public final boolean hasLoginMailAddress;
    public final ProMapInfo proMapInfo;
    public final String productId;
    public final String paymentType;

    /**
     * Chains courseType, paymentType, productId and the boolean (as 1 or 0) with the multiplier
     * 31, multiplies that by 31, then adds proMapInfo's hash, which counts as 0 when it is null.
     */
    public final int hashCode() {
        return (this.proMapInfo == null ? 0 : this.proMapInfo.hashCode()) + ((((this.courseType.hashCode() * 31 + this.paymentType.hashCode()) * 31 + this.productId.hashCode()) * 31 + (this.hasLoginMailAddress ? 1 : 0)) * 31);
    }

    /**
     * Prints the fields in wire order rather than declaration order, and a null proMapInfo appears
     * as the text null.
     */
    public final String toString() {
        StringBuilder m = new StringBuilder("AccountStatusResponse(courseType=").append(this.courseType).append(", paymentType=").append(this.paymentType).append(", productId=");
        m.append(this.productId).append(", hasLoginMailAddress=").append(this.hasLoginMailAddress).append(", proMapInfo=");
        m.append(this.proMapInfo);
        m.append(")");
        return m.toString();
    }

    /**
     * i is the mask of element indexes the decoder saw. 15 covers bits 0 to 3, the required
     * elements; for example, if hasLoginMailAddress is missing, the mask is 1|2|4 = 7, 7 & 15 is
     * not 15, and a missing-field exception naming the absent element is thrown.
     */
    public AccountStatusResponse(int i, String str, String str2, String str3, boolean z, ProMapInfo proMapInfo) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException never returns; this throw only lets the compiler see that
            // the final fields are not left unassigned.
            throw null;
        }
        this.courseType = str;
        this.paymentType = str2;
        this.productId = str3;
        this.hasLoginMailAddress = z;
        // Bit 16 marks element 4. Without it the field defaults to null, so an absent key and an
        // explicit null both end up as null.
        if ((i & 16) == 0) {
            this.proMapInfo = null;
        } else {
            this.proMapInfo = proMapInfo;
        }
    }

    /**
     * Compares all five fields. Intrinsics.areEqual treats two null proMapInfo values as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStatusResponse)) {
            return false;
        }
        AccountStatusResponse accountStatusResponse = (AccountStatusResponse) obj;
        if (!Intrinsics.areEqual(this.courseType, accountStatusResponse.courseType) || !Intrinsics.areEqual(this.paymentType, accountStatusResponse.paymentType) || !Intrinsics.areEqual(this.productId, accountStatusResponse.productId) || this.hasLoginMailAddress != accountStatusResponse.hasLoginMailAddress || !Intrinsics.areEqual(this.proMapInfo, accountStatusResponse.proMapInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Stateless singleton serializer; INSTANCE is assigned before the descriptor is built because
     * the descriptor is given this serializer.
     */
    public static final class $serializer implements GeneratedSerializer<AccountStatusResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 5 must match the number of addElement calls below, and the string
            // is the serial name of the type.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse", serializer, 5);
            // The second argument marks an element optional; only proMapInfo is. The order of
            // these calls fixes indexes 0 to 4 used in deserialize and serialize.
            pluginGeneratedSerialDescriptor.addElement("courseType", false);
            pluginGeneratedSerialDescriptor.addElement("paymentType", false);
            pluginGeneratedSerialDescriptor.addElement("productId", false);
            pluginGeneratedSerialDescriptor.addElement("hasLoginMailAddress", false);
            pluginGeneratedSerialDescriptor.addElement("proMapInfo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries follow element index order. Element 4 is wrapped as nullable so that an
            // explicit null in the input decodes instead of failing.
            KSerializer<?> kSerializer = ProMapInfo.$serializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializer)};
        }

        @Override
        public final AccountStatusResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // The returned flag is ignored; elements are always read through the index loop below.
            input.decodeSequentially();
            // Decoded values wait in these locals until the loop ends, and i2 collects the bits 1,
            // 2, 4, 8 and 16 for indexes 0 to 4.
            Object obj2 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            boolean z = false;
            int i2 = 0;
            boolean z2 = true;
            while (z2) {
                // -1 ends the structure. Any index outside 0 to 4 throws UnknownFieldException.
                int s = input.decodeElementIndex(descriptor2);
                if (s != -1) {
                    if (s == 0) {
                        str4 = input.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (s == 1) {
                        str5 = input.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (s == 2) {
                        str6 = input.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    } else if (s == 3) {
                        z = input.decodeBooleanElement(descriptor2, 3);
                        i2 |= 8;
                    } else if (s == 4) {
                        // The previous obj2 is passed as the old value, which the decoder can use
                        // if element 4 appears more than once.
                        obj2 = input.decodeNullableSerializableElement(descriptor2, 4, ProMapInfo.$serializer.INSTANCE, obj2);
                        i2 |= 16;
                    } else {
                        throw new UnknownFieldException(s);
                    }
                } else {
                    z2 = false;
                }
            }
            // The structure is closed before construction, and the constructor then validates the
            // mask.
            input.endStructure(descriptor2);
            // Example: input carrying only the four required keys gives i2 = 1|2|4|8 = 15, which
            // passes the check and leaves proMapInfo null.
            return new AccountStatusResponse(i2, str4, str5, str6, z, (ProMapInfo) obj2);
        }

        @Override
        public final void serialize(Encoder encoder, AccountStatusResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // Elements are written in index order 0 to 4, matching the descriptor.
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.courseType);
            output.encodeStringElement(descriptor2, 1, value.paymentType);
            output.encodeStringElement(descriptor2, 2, value.productId);
            output.encodeBooleanElement(descriptor2, 3, value.hasLoginMailAddress);
            // A null proMapInfo is left out of the output unless shouldEncodeElementDefault reports otherwise. The four
            // required fields are always written.
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.proMapInfo != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, ProMapInfo.$serializer.INSTANCE, value.proMapInfo);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Static entry point that returns the same singleton serializer.
     */
    public static final class Companion {
        public final KSerializer<AccountStatusResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
