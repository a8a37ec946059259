/*
 * Describes a named point with a geographic coordinate and a name suffix, serialized with
 * kotlinx.serialization through the nested $serializer that Companion.serializer() returns. The
 * coordinate goes through GeoLocationSerializer and the two strings through plain string encoding,
 * at descriptor indexes 0, 1 and 2. deserialize collects one bit per element (1 for coord, 2 for
 * name, 4 for suffix) and passes the mask to the only constructor, which throws unless all three
 * arrived. getDisplayName joins name and suffix for display, while equals and hashCode cover all
 * three fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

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
public final class TrafficPoint {

    public final NTGeoLocation coord;

    public final String name;

    public final String suffix;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public TrafficPoint(int seen, NTGeoLocation coord, String name, String suffix) {
        // All three bits are needed: with coord and suffix but no name, seen is 1 | 4 = 5, and 5 &
        // 7 = 5 differs from 7, so the exception reports name as missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.coord = coord;
        this.name = name;
        this.suffix = suffix;
    }

    public static final class Companion {

        public final KSerializer<TrafficPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    public final String getDisplayName() {
        // Joins the two with no separator, so name "Foo" and suffix " Exit" give "Foo Exit";
        // because this is Java string concatenation, a null part would appear as the text null.
        return "" + this.name + this.suffix;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("TrafficPoint(coord=").append(this.coord).append(", name=").append(this.name).append(", suffix=").append(this.suffix).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields as (31 * coord hash + name hash) * 31 + suffix hash; hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        int result = coord.hashCode() * 31;
        int combined = (result + name.hashCode()) * 31;
        int hash = suffix.hashCode() + combined;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrafficPoint)) return false;
        TrafficPoint trafficPoint = (TrafficPoint) obj;
        if (!Intrinsics.areEqual(coord, trafficPoint.coord)) return false;
        if (!Intrinsics.areEqual(name, trafficPoint.name)) return false;
        if (!Intrinsics.areEqual(suffix, trafficPoint.suffix)) return false;
        return true;
    }

    public static final class $serializer implements GeneratedSerializer<TrafficPoint> {

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor: the coordinate serializer for element 0, then the
            // two strings.
            return new KSerializer[]{
                GeoLocationSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TrafficPoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // GeoLocationSerializer decides the encoded shape of coord, while name and suffix go
            // out as plain strings at indexes 1 and 2.
            output.encodeSerializableElement(descriptor, 0, GeoLocationSerializer.INSTANCE, value.coord);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeStringElement(descriptor, 2, value.suffix);
            output.endStructure(descriptor);
        }

        @Override
        public TrafficPoint deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String suffix = null;
            int more = 1;
            String name = null;
            Object coord = null;
            int seen = 0;
            // Handles elements in the order the decoder reports them and stops at -1; index 0
            // decodes the coordinate, and any index above 2 throws UnknownFieldException.
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    more = 0;
                } else {
                    if (index != 0) {
                        if (index == 1) {
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            suffix = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        // Passes any coordinate decoded earlier to GeoLocationSerializer as the
                        // previous value.
                        coord = input.decodeSerializableElement(descriptor, 0, GeoLocationSerializer.INSTANCE, coord);
                        seen |= 1;
                    }
                }
            }
            input.endStructure(descriptor);
            // The coordinate is held as Object during the loop and cast back here; a missing
            // element makes the constructor throw instead of returning a partial point.
            return new TrafficPoint(seen, (NTGeoLocation) coord, name, suffix);
        }

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficPoint",
                INSTANCE,
                3
            );
            // Names are listed in index order and serve as the keys a named format uses; false
            // marks each one as required, matching the mask of 7 in the constructor.
            pluginGeneratedSerialDescriptor.addElement("coord", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("suffix", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
