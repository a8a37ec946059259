/*
 * Wraps an optional TenantInfo and serializes it with kotlinx.serialization through the nested
 * $serializer returned by the Companion. The no-argument constructor and the seen-mask constructor
 * both leave tenantInfo null when no value is given. Decoding sets 1 in the mask only when the
 * tenantInfo element appears. On encode the element is skipped when it is null, unless the encoder
 * asks for defaults. equals, hashCode and toString all treat a null tenantInfo as an ordinary
 * value.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PartnershipsInfo {
    public static final Companion Companion = new Companion();

    public final TenantInfo tenantInfo;

    /**
     * Builds the default instance, which is the same state that decoding an empty structure
     * produces.
     */
    public PartnershipsInfo() {
        this.tenantInfo = null;
    }

    // Used by the generated serializer; seen is the bitmask of decoded fields.
    public PartnershipsInfo(int seen, TenantInfo tenantInfo) {
        // tenantInfo is optional, so the required-field mask is 0 and no field is demanded here.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit means the input had no tenantInfo, so the default null is stored whatever
        // argument came in.
        if ((seen & 1) == 0) {
            this.tenantInfo = null;
        } else {
            this.tenantInfo = tenantInfo;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PartnershipsInfo)) {
            return false;
        }

        final PartnershipsInfo that = (PartnershipsInfo) other;
        return Intrinsics.areEqual(this.tenantInfo, that.tenantInfo);
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, which matches the null-tolerant comparison in equals, so equal
        // instances hash alike.
        return this.tenantInfo == null ? 0 : this.tenantInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "PartnershipsInfo(tenantInfo=" + this.tenantInfo + ")";
    }

    public static final class Companion {

        public final KSerializer<PartnershipsInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PartnershipsInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.poi.detail.PartnershipsInfo", INSTANCE, 1);
            // true marks the element optional, which is why a missing tenantInfo does not fail
            // decoding.
            serialDesc.addElement("tenantInfo", true);
            descriptor = serialDesc;
        }

        @Override
        public PartnershipsInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int reading = 1;
            TenantInfo tenantInfo = null;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Nullable decoding lets an explicit null in the input arrive as null while
                    // still setting 1 in seen.
                    tenantInfo = input.decodeNullableSerializableElement(descriptor, 0,
                            TenantInfo.$serializer.INSTANCE, tenantInfo);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new PartnershipsInfo(seen, tenantInfo);
        }

        @Override
        public void serialize(Encoder encoder, PartnershipsInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Example: with tenantInfo null and defaults not requested, both operands are false,
            // so nothing is written; a non-null tenantInfo is always written.
            if ((output.shouldEncodeElementDefault(descriptor, 0) || value.tenantInfo != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 0, TenantInfo.$serializer.INSTANCE,
                        value.tenantInfo);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Wraps the TenantInfo serializer in getNullable to match the nullable element read
            // and written above.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(TenantInfo.$serializer.INSTANCE)};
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
