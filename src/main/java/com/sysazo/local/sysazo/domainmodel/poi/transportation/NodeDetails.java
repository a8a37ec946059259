/*
 * Holds the optional gateway and railway-information lists for a transportation node and converts
 * it to and from kotlinx.serialization formats. Decoding runs through $serializer.deserialize. It
 * reads elements in any order, records each one it finds as a bit in a mask, and passes the mask
 * to the field constructor, so absent elements become null. Encoding in $serializer.serialize
 * writes a list only when it is non-null or the format asks for default values, so both paths
 * treat null as the default. Companion.serializer hands out the single $serializer instance.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailRailwayItem;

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
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class NodeDetails {
    public static final Companion Companion = new Companion();
    /**
     * Element index 0 and mask bit 1. Null when the element was absent from decoded input or when
     * the no-argument constructor was used.
     */
    public final List<Gateway> gateways;
    /**
     * Element index 1 and mask bit 2. Null when the element was absent.
     */
    public final List<PoiDetailRailwayItem> railwayInfo;

    /**
     * Both lists start null, which matches what an absent element decodes to.
     */
    public NodeDetails() {
        this.gateways = null;
        this.railwayInfo = null;
    }

    /**
     * Field constructor used by deserialize. Bit 1 of seen marks gateways as read and bit 2 marks
     * railwayInfo. An unset bit leaves that field null whatever argument was passed; for example,
     * seen = 2 keeps railwayInfo and sets gateways to null.
     */
    public NodeDetails(int seen, List gateways, List railwayInfo) {
        // The required mask is 0, so no element is mandatory and this check never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NodeDetails.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.gateways = null;
        } else {
            this.gateways = gateways;
        }
        if ((seen & 2) == 0) {
            this.railwayInfo = null;
        } else {
            this.railwayInfo = railwayInfo;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NodeDetails)) {
            return false;
        }
        NodeDetails details = (NodeDetails) object;
        // areEqual treats two null lists as equal, so two instances decoded from input that lacked
        // both elements compare equal.
        if (!Intrinsics.areEqual(this.gateways, details.gateways)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.railwayInfo, details.railwayInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List<Gateway> gateways = this.gateways;
        int railwayInfoHash = 0;
        // A null list contributes 0. For example, gateways hashing to 5 with railwayInfo null
        // gives 5 * 31 + 0 = 155.
        int gatewaysHash = gateways == null ? 0 : gateways.hashCode();
        List<PoiDetailRailwayItem> railwayInfo = this.railwayInfo;
        if (railwayInfo != null) {
            railwayInfoHash = railwayInfo.hashCode();
        }
        return gatewaysHash * 31 + railwayInfoHash;
    }

    public final String toString() {
        List<Gateway> gateways = this.gateways;
        List<PoiDetailRailwayItem> railwayInfo = this.railwayInfo;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NodeDetails(gateways=");
        stringBuilder.append(gateways);
        stringBuilder.append(", railwayInfo=");
        stringBuilder.append(railwayInfo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {
        public final KSerializer<NodeDetails> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor puts gateways at index 0 and railwayInfo at index 1.
     * Those indices must match the index checks in deserialize and serialize and the bit positions
     * in the field constructor.
     */
    public static final class $serializer
    implements GeneratedSerializer<NodeDetails> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer;
            INSTANCE = serializer = new $serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeDetails", serializer, 2);
            // The true flag marks the element optional, so input may omit it without a
            // missing-field error.
            pluginGeneratedSerialDescriptor.addElement("gateways", true);
            pluginGeneratedSerialDescriptor.addElement("railwayInfo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both list serializers are wrapped as nullable, so an explicit null in the input
            // decodes to a null list instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(Gateway.Companion.serializer())), BuiltinSerializersKt.getNullable(new ArrayListSerializer(PoiDetailRailwayItem.$serializer.INSTANCE))};
        }

        @Override
        public final NodeDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            Object railwayInfo = null;
            int reading = 1;
            Object gateways = null;
            int seen = 0;
            while (reading != 0) {
                // Returns -1 when the structure has no more elements. Any index other than 0 or 1
                // is rejected with UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        railwayInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(PoiDetailRailwayItem.$serializer.INSTANCE), railwayInfo);
                        // Setting bit 2 is what makes the field constructor keep the decoded
                        // railwayInfo instead of nulling it.
                        seen |= 2;
                        continue;
                    }
                    gateways = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Gateway.Companion.serializer()), gateways);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed after the loop ends and before the instance is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new NodeDetails(seen, (List)gateways, (List)railwayInfo);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, NodeDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null list is left out unless the format asks for default values. Null is also what
            // a missing element decodes to, so the round trip gives an equal object.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.gateways != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Gateway.Companion.serializer()), value.gateways);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.railwayInfo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(PoiDetailRailwayItem.$serializer.INSTANCE), value.railwayInfo);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
