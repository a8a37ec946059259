/*
 * Carries four required values about a tenant's parent: parentName, parentCode, type and the flag
 * isParent. It maps them to and from kotlinx.serialization through the $serializer singleton. The
 * serial order is parentName, parentCode, type, then isParent, which differs from the order the
 * fields are declared in. Decoding marks each element in a four-bit mask, and the constructor
 * throws unless all four are present. Encoding writes all four every time.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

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
public final class TenantInfo {
    public static final Companion Companion = new Companion();
    /**
     * Only set from decoded input. The false start value in deserialize never survives, because a
     * missing isParent fails the mask check.
     */
    public final boolean isParent;
    public final String parentCode;
    public final String parentName;
    public final String type;

    public static final class Companion {
        public final KSerializer<TenantInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TenantInfo> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements, none optional. Their indices 0..3 follow the addElement order below,
            // not the field order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.TenantInfo", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("parentName", false);
            pluginGeneratedSerialDescriptor.addElement("parentCode", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("isParent", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final TenantInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String parentName = null;
            String parentCode = null;
            String type = null;
            boolean reading = true;
            int i = 0;
            boolean isParent = false;
            // Reads until -1. The bits are parentName 1, parentCode 2, type 4 and isParent 8.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    parentName = input.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    parentCode = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    type = input.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (index == 3) {
                    // isParent is decoded as a primitive boolean; its bit, not its value, shows
                    // that it was present.
                    isParent = input.decodeBooleanElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    // Any index above 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The arguments follow the serial order, matching the constructor's parameter order.
            return new TenantInfo(i, parentName, parentCode, type, isParent);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Three string serializers for indices 0..2, then BooleanSerializer for isParent at
            // index 3.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TenantInfo tenantInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tenantInfo, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All four values are written in index order; none is skipped.
            output.encodeStringElement(serialDescriptor, 0, tenantInfo.parentName);
            output.encodeStringElement(serialDescriptor, 1, tenantInfo.parentCode);
            output.encodeStringElement(serialDescriptor, 2, tenantInfo.type);
            output.encodeBooleanElement(serialDescriptor, 3, tenantInfo.isParent);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // The bits of i mark which properties were present in the decoded input.
    public TenantInfo(int i, String parentName, String parentCode, String type, boolean isParent) {
        // All four bits are required. For example, i = 7 (no isParent) gives 7 & 15 = 7, which is
        // not 15, so a missing-field exception is thrown.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            // Unreachable after the throwing call. It keeps the final fields free of an assignment
            // on this path.
            throw null;
        }
        this.parentName = parentName;
        this.parentCode = parentCode;
        this.type = type;
        this.isParent = isParent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenantInfo)) {
            return false;
        }
        TenantInfo tenantInfo = (TenantInfo) obj;
        // The strings are compared with areEqual and the flag with plain !=; every field must
        // match.
        if (!Intrinsics.areEqual(this.parentName, tenantInfo.parentName) || !Intrinsics.areEqual(this.parentCode, tenantInfo.parentCode) || !Intrinsics.areEqual(this.type, tenantInfo.type) || this.isParent != tenantInfo.isParent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three string hashes are folded with factor 31, which assumes none is null. The
        // decode check makes sure each was present.
        int hash = ((this.parentName.hashCode() * 31 + this.parentCode.hashCode()) * 31 + this.type.hashCode()) * 31;
        boolean parent = this.isParent;
        // The flag adds 1 when true and 0 when false. i starts at 1 and is reset to 0 only when
        // the flag is false.
        int i = 1;
        if (!parent) {
            i = parent ? 1 : 0;
        }
        return hash + i;
    }

    @Override
    public final String toString() {
        String parentName = this.parentName;
        String parentCode = this.parentCode;
        String type = this.type;
        boolean parent = this.isParent;
        // The output lists the values in serial order, parentName first, not in field order.
        StringBuilder builder = new StringBuilder("TenantInfo(parentName=").append(parentName).append(", parentCode=").append(parentCode).append(", type=");
        builder.append(type);
        builder.append(", isParent=");
        builder.append(parent);
        builder.append(")");
        return builder.toString();
    }
}
