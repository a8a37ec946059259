/*
 * Describes an area with an optional name and a required list of TenantFloor entries, and maps it
 * to and from kotlinx.serialization through the $serializer singleton. Decoding records the
 * elements it sees in a bit mask, and the constructor checks that mask. It throws when floors is
 * missing and stores null for an absent areaName. Encoding always writes floors through an
 * ArrayListSerializer of TenantFloor, and writes areaName only when it is non-null or defaults are
 * requested, so nested floors and their spots are handled by their own serializers.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TenantArea {
    public static final Companion Companion = new Companion();
    public final String areaName;
    /**
     * Non-null after decoding, because the floors element is required; hashCode calls
     * floors.hashCode without a null check.
     */
    public final List<TenantFloor> floors;

    public static final class Companion {
        public final KSerializer<TenantArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TenantArea> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.TenantArea", serializer, 2);
            // areaName gets index 0 and is optional; floors gets index 1 and is required.
            pluginGeneratedSerialDescriptor.addElement("areaName", true);
            pluginGeneratedSerialDescriptor.addElement("floors", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final TenantArea deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int i = 0;
            List list = null;
            String areaName = null;
            // Loops until the decoder returns -1. areaName sets bit 1 and floors sets bit 2.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Nullable decoding accepts an explicit null areaName as well as a missing
                    // one.
                    areaName = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, areaName);
                    i |= 1;
                } else if (index != 1) {
                    // An index outside 0..1 has no property, so UnknownFieldException is thrown.
                    throw new UnknownFieldException(index);
                } else {
                    // Each floor is decoded with TenantFloor's serializer, so a floor without a
                    // floorName or spots fails there.
                    list = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TenantFloor.$serializer.INSTANCE), list);
                    i |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new TenantArea(i, areaName, list);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: a nullable string, then the floor list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(TenantFloor.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TenantArea tenantArea) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tenantArea, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null areaName is left out unless the format wants defaults; it decodes back to
            // null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || tenantArea.areaName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, tenantArea.areaName);
            }
            // floors is always written because decoding requires it.
            output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TenantFloor.$serializer.INSTANCE), tenantArea.floors);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // The bits of i mark which properties were present in the decoded input.
    public TenantArea(int i, String areaName, List list) {
        // Only bit 2 (floors) is required. For example, i = 1 (areaName only) gives 1 & 2 = 0, so
        // a missing-field exception is thrown.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, $serializer.INSTANCE.getDescriptor());
            // Unreachable after the throwing call, but it ends this path for the final fields.
            throw null;
        }
        // If bit 1 is clear, the name was absent and is stored as null.
        if ((i & 1) == 0) {
            this.areaName = null;
        } else {
            this.areaName = areaName;
        }
        this.floors = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenantArea)) {
            return false;
        }
        TenantArea tenantArea = (TenantArea) obj;
        // areaName may be null, so the null-safe areaEqual is used. floors is compared as a list,
        // in order.
        if (!Intrinsics.areEqual(this.areaName, tenantArea.areaName) || !Intrinsics.areEqual(this.floors, tenantArea.floors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String areaName = this.areaName;
        // The same shape as the other classes' hashes: areaName's hash times 31 plus the floors
        // hash. A null name counts as 0, leaving just floors.hashCode().
        return this.floors.hashCode() + ((areaName == null ? 0 : areaName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        String areaName = this.areaName;
        List<TenantFloor> list = this.floors;
        StringBuilder builder = new StringBuilder();
        builder.append("TenantArea(areaName=");
        builder.append(areaName);
        builder.append(", floors=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }
}
