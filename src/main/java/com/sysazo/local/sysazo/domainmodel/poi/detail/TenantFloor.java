/*
 * Describes one floor as a required name plus a required list of TenantSpot entries, and maps it
 * to and from kotlinx.serialization through the $serializer singleton. Decoding sets one bit per
 * element seen, and the constructor throws unless both bits are set. Encoding writes both elements
 * every time, so input from this serializer always decodes back. Each spot is handled by
 * TenantSpot's serializer through an ArrayListSerializer.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
public final class TenantFloor {
    public static final Companion Companion = new Companion();
    /**
     * Non-null after decoding, because floorName is required and decoded as a plain string.
     */
    public final String floorName;
    public final List<TenantSpot> spots;

    public static final class Companion {
        public final KSerializer<TenantFloor> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TenantFloor> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements, both required: floorName at index 0 and spots at index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.TenantFloor", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("floorName", false);
            pluginGeneratedSerialDescriptor.addElement("spots", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final TenantFloor deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            String floorName = null;
            List list = null;
            int i = 0;
            // Stops on -1. floorName sets bit 1 and spots sets bit 2.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A plain string decode, so a null value is not accepted here.
                    floorName = input.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    // The list is built from TenantSpot values decoded by TenantSpot's own
                    // serializer.
                    list = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TenantSpot.$serializer.INSTANCE), list);
                    i |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new TenantFloor(i, floorName, list);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor. Neither entry is nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(TenantSpot.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TenantFloor tenantFloor) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tenantFloor, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are written unconditionally; neither has a default to skip.
            output.encodeStringElement(serialDescriptor, 0, tenantFloor.floorName);
            output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TenantSpot.$serializer.INSTANCE), tenantFloor.spots);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // The bits of i mark which properties were present in the decoded input.
    public TenantFloor(int i, String floorName, List list) {
        // Both bits are required. For example, i = 1 (floorName only) gives 1 & 3 = 1, which is
        // not 3, so a missing-field exception is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws. It ends the path before the final
            // fields would need values.
            throw null;
        }
        this.floorName = floorName;
        this.spots = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenantFloor)) {
            return false;
        }
        TenantFloor tenantFloor = (TenantFloor) obj;
        // Compares floorName and spots with areEqual. The spots must match in order.
        if (!Intrinsics.areEqual(this.floorName, tenantFloor.floorName) || !Intrinsics.areEqual(this.spots, tenantFloor.spots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to floorName's hash times 31 plus the spots hash. Both fields are non-null after
        // decoding, so no null checks are needed.
        return this.spots.hashCode() + (this.floorName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String floorName = this.floorName;
        List<TenantSpot> list = this.spots;
        StringBuilder builder = new StringBuilder();
        builder.append("TenantFloor(floorName=");
        builder.append(floorName);
        builder.append(", spots=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }
}
