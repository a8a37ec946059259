/*
 * Holds the id of a spot and its tenant areas, and converts them with kotlinx.serialization. Both
 * elements are required. Decoding collects them into locals with a bit mask, and the mask-taking
 * constructor throws unless both were seen; encoding always writes both. The area list goes
 * through a list serializer over TenantArea, whose own serializer handles each entry.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Tenant list of a spot: its id and the tenants by area and floor.
 */
@Serializable
public final class TenantResponse {
    public static final Companion Companion = new Companion();
    public final String id;
    public final List<TenantArea> areas;

    // Used by the serializer; the bits of seen mark which elements were present.
    public TenantResponse(int seen, String id, List<TenantArea> areas) {
        // Mask 3 needs bit 1 (id) and bit 2 (areas). For example seen = 1, a payload without
        // areas, gives 1 & 3 = 1 and throws with the missing name taken from the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Unlike the optional fields of the congestion models, neither field falls back to null;
        // both values come straight from the decoder.
        this.areas = areas;
    }

    public TenantResponse(String id, List<TenantArea> areas) {
        // Both fields are checked for null, and hashCode relies on this because it calls hashCode
        // on each field without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(areas, "areas");
        this.id = id;
        this.areas = areas;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenantResponse)) {
            return false;
        }
        TenantResponse other = (TenantResponse) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // List equality compares the TenantArea entries in order, so the same areas in a different
        // order are not equal.
        if (!Intrinsics.areEqual(this.areas, other.areas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        // Combines the two non-null fields with the 31 multiplier.
        return (result * 31) + this.areas.hashCode();
    }

    @Override
    public final String toString() {
        return "TenantResponse(id=" + this.id + ", areas=" + this.areas + ")";
    }

    public static final class Companion {
        public final KSerializer<TenantResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TenantResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.TenantResponse", INSTANCE, 2);
            // Neither element is optional, and index 0 (id) and index 1 (areas) are the indexes
            // used wherever the descriptor is read.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("areas", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final TenantResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object id = null;
            Object areas = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the structure; any other index not listed here throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Uses the non-nullable element decoder, unlike the nullable lists in the
                        // congestion models, because areas may not be null.
                        areas = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TenantArea.$serializer.INSTANCE), areas);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new TenantResponse(seen, (String) id, (List<TenantArea>) areas);
        }

        @Override
        public final void serialize(Encoder encoder, TenantResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.id);
            // Written without a default check because the element is required; an empty list is
            // still written as an empty list.
            output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TenantArea.$serializer.INSTANCE), value.areas);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers in descriptor order, with no nullable wrapper because neither element
            // allows null.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(TenantArea.$serializer.INSTANCE)};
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
}
