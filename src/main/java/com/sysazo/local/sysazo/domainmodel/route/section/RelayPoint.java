/*
 * Holds a relay point on an indoor route as a location plus a floor id, with its own serializer.
 * Both elements are required. deserialize collects them into locals and marks each element read in
 * a bit mask, and the constructor throws a missing-field error unless both bits are set. serialize
 * always writes both elements in descriptor order, and RouteIndoorInfo reads and writes this type
 * through the same serializer instance.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.GeoLocationSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RelayPoint {
    // 座標
    public final NTGeoLocation location;
    // フロアID
    public final String floorId;
    public static final Companion Companion = new Companion();

    /**
     * In seen, bit 1 marks location and bit 2 marks floorId.
     */
    public RelayPoint(int seen, NTGeoLocation location, String floorId) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For seen 1 only location was read, so 1 & 3 = 1, floorId is reported missing and the
            // object is never built.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RelayPoint.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.location = location;
        this.floorId = floorId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelayPoint)) {
            return false;
        } else {
            RelayPoint point = (RelayPoint) other;
            if (!Intrinsics.areEqual(this.location, point.location)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.floorId, point.floorId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The 31-based hash combines the same two fields that equals compares, in declaration
        // order.
        int result = this.location.hashCode();
        return result * 31 + this.floorId.hashCode();
    }

    @Override
    public final String toString() {
        return "RelayPoint(location=" + this.location + ", floorId=" + this.floorId + ')';
    }

    public static final class Companion {

        public final KSerializer<RelayPoint> serializer() {
            return RelayPoint.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RelayPoint> {
        public static final RelayPoint.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            RelayPoint.$serializer instance = new RelayPoint.$serializer();
            INSTANCE = instance;
            // There are two elements and neither is optional; their positions fix the case numbers
            // used in deserialize and the bits in seen.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RelayPoint", instance, 2);
            classDescriptor.addElement("location", false);
            classDescriptor.addElement("floorId", false);
            descriptor = classDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public RelayPoint deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            NTGeoLocation location = null;
            String floorId = null;
            int seen = 0;
            // Reading continues until decodeElementIndex returns -1; a repeated element ORs the
            // same bit again, so it never stands in for the other element.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        location = input.decodeSerializableElement(descriptor, 0, GeoLocationSerializer.INSTANCE, location);
                        seen |= 1;
                        break;
                    case 1:
                        floorId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0, 1 or -1 stops decoding with an error.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The required-field check runs here in the constructor, after the structure has been
            // fully consumed.
            return new RelayPoint(seen, location, floorId);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order is the same as the descriptor, location and then floorId, and neither is
            // wrapped as nullable.
            return new KSerializer[]{GeoLocationSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, RelayPoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are written every time with no default checks, so the output always
            // passes the required-field check on decoding.
            output.encodeSerializableElement(descriptor, 0, GeoLocationSerializer.INSTANCE, value.location);
            output.encodeStringElement(descriptor, 1, value.floorId);
            output.endStructure(descriptor);
        }
    }
}
