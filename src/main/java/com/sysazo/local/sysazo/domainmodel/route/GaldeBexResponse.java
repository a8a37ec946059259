/*
 * Pairs a required pass number with an optional GaldeBexInfo, serialized with
 * kotlinx.serialization through the nested $serializer from Companion.serializer(). Decoding
 * records passNo as bit 1 and passInfo as bit 2. The bitmask constructor demands bit 1 and sets
 * passInfo to null when bit 2 is missing. Encoding always writes passNo, and writes passInfo only
 * when it is non-null or the encoder asks for defaults, handing the nested object to
 * GaldeBexInfo's serializer. equals, hashCode and toString cover both fields.
 */
package com.sysazo.local.sysazo.domainmodel.route;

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
public final class GaldeBexResponse {
    public static final Companion Companion = new Companion();

    public final String passNo;

    /**
     * Null when the element was absent from input or decoded as null.
     */
    public final GaldeBexInfo passInfo;

    public static final class Companion {
        public final KSerializer<GaldeBexResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded fields, only passNo (bit 1) is required.
    public GaldeBexResponse(int seen, String passNo, GaldeBexInfo passInfo) {
        // Worked case: input with only passInfo gives seen 2, 2 & 1 is 0, and construction fails.
        // Input with only passNo gives seen 1, and passInfo stays null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.passNo = passNo;
        if ((seen & 2) == 0) {
            this.passInfo = null;
        } else {
            this.passInfo = passInfo;
        }
    }

    /**
     * Stores both values as given, with no null checks.
     */
    public GaldeBexResponse(String passNo, GaldeBexInfo passInfo) {
        this.passNo = passNo;
        this.passInfo = passInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GaldeBexResponse)) {
            return false;
        }
        GaldeBexResponse galdeBexResponse = (GaldeBexResponse) obj;
        if (!Intrinsics.areEqual(this.passNo, galdeBexResponse.passNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passInfo, galdeBexResponse.passInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // passNo is hashed directly and passInfo counts as 0 when null. For example, a response
        // with a null passInfo hashes to passNo.hashCode() * 31.
        int iHashCode = this.passNo.hashCode() * 31;
        GaldeBexInfo galdeBexInfo = this.passInfo;
        return iHashCode + (galdeBexInfo == null ? 0 : galdeBexInfo.hashCode());
    }

    public final String toString() {
        return "GaldeBexResponse(passNo=" + this.passNo + ", passInfo=" + this.passInfo + ")";
    }

    public static final class $serializer implements GeneratedSerializer<GaldeBexResponse> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("passNo", false);
            // passNo takes index 0 and is required, while passInfo takes index 1 and may be
            // missing.
            pluginGeneratedSerialDescriptor.addElement("passInfo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final GaldeBexResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            Object passInfo = null;
            boolean reading = true;
            String passNo = null;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    passNo = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Indices other than -1, 0 and 1 throw UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The nested object is decoded by GaldeBexInfo's serializer, which requires
                    // sections. A passInfo that lacks sections therefore fails the whole response.
                    passInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, GaldeBexInfo.$serializer.INSTANCE, passInfo);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new GaldeBexResponse(seen, passNo, (GaldeBexInfo) passInfo);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, GaldeBexResponse galdeBexResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(galdeBexResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, galdeBexResponse.passNo);
            // Leaving out a null passInfo still round-trips: reading back without the element
            // yields null through the absent-bit path.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || galdeBexResponse.passInfo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, GaldeBexInfo.$serializer.INSTANCE, galdeBexResponse.passInfo);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 1 is wrapped as nullable to match the nullable encode and decode of
            // passInfo.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(GaldeBexInfo.$serializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
