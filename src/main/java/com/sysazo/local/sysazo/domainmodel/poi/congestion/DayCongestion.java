/*
 * Holds one time slot of a congestion chart and converts it to and from kotlinx.serialization
 * formats. The serializer reads elements in any order into locals, marks each one in a bit mask
 * and passes both to the mask-taking constructor. That constructor needs label and predictedRate
 * and sets an absent level or realRate to null. Writing follows descriptor order: label and
 * predictedRate are always written, and level and realRate only when set or when the encoder asks
 * for defaults. The level goes through PoiCongestionLevel's own serializer.
 */
package com.sysazo.local.sysazo.domainmodel.poi.congestion;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Congestion of one time slot of the day: its label, the predicted rate and, for slots already
 * passed, the real rate.
 */
@Serializable
public final class DayCongestion {
    public static final Companion Companion = new Companion();
    public final String label;
    public final PoiCongestionLevel level;
    public final double predictedRate;
    public final Double realRate;

    // Used by the serializer; the bits of seen mark which elements were present.
    public DayCongestion(int seen, String label, PoiCongestionLevel level, double predictedRate, Double realRate) {
        // The mask 5 covers bit 1 (label) and bit 4 (predictedRate), the two required elements.
        // For example seen = 13 (label, predictedRate, realRate) passes with level null, while
        // seen = 3 gives 3 & 5 = 1, so the missing predictedRate is reported and thrown.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.level = (seen & 2) == 0 ? null : level;
        // predictedRate is a primitive and has no absent state; the check above guarantees it was
        // read.
        this.predictedRate = predictedRate;
        // Bit 2 is level and bit 8 is realRate; a clear bit leaves the field null.
        this.realRate = (seen & 8) == 0 ? null : realRate;
    }

    public DayCongestion(String label, PoiCongestionLevel level, double predictedRate, Double realRate) {
        // Only label is checked; level and realRate may be null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.level = level;
        this.predictedRate = predictedRate;
        this.realRate = realRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayCongestion)) {
            return false;
        }
        DayCongestion other = (DayCongestion) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough and also handles
        // null.
        if (this.level != other.level) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below; the boxed realRate goes through Double.equals, which follows the
        // same rules.
        if (Double.compare(this.predictedRate, other.predictedRate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.realRate, other.realRate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in declaration order with the 31 multiplier, with null
        // contributing 0.
        int result = this.label.hashCode();
        result = (result * 31) + (this.level == null ? 0 : this.level.hashCode());
        result = (result * 31) + Double.hashCode(this.predictedRate);
        return (result * 31) + (this.realRate == null ? 0 : this.realRate.hashCode());
    }

    @Override
    public final String toString() {
        return "DayCongestion(label=" + this.label + ", level=" + this.level + ", predictedRate=" + this.predictedRate + ", realRate=" + this.realRate + ")";
    }

    public static final class Companion {
        public final KSerializer<DayCongestion> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DayCongestion> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Indexes 0 to 3 follow the addElement order and are shared by deserialize, serialize
            // and childSerializers; label and predictedRate are required, while level and realRate
            // are optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.congestion.DayCongestion", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("level", true);
            pluginGeneratedSerialDescriptor.addElement("predictedRate", false);
            pluginGeneratedSerialDescriptor.addElement("realRate", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final DayCongestion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object label = null;
            Object level = null;
            // 0.0 is only a placeholder: if predictedRate never appears, the constructor throws
            // before this value is used.
            double predictedRate = 0.0;
            Object realRate = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the structure; any index beyond 3 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        label = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // level is read through PoiCongestionLevel's serializer, so its serial
                        // names "1" to "5" apply, not the constant names.
                        level = input.decodeNullableSerializableElement(serialDescriptor, 1, PoiCongestionLevel.$serializer.INSTANCE, level);
                        seen |= 2;
                        break;
                    case 2:
                        predictedRate = input.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        realRate = input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, realRate);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new DayCongestion(seen, (String) label, (PoiCongestionLevel) level, predictedRate, (Double) realRate);
        }

        @Override
        public final void serialize(Encoder encoder, DayCongestion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.label);
            // A null level or realRate is left out unless the encoder asks for optional elements
            // to be written. Leaving them out still round-trips, since absent bits decode to null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.level != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, PoiCongestionLevel.$serializer.INSTANCE, value.level);
            }
            // predictedRate is always written, so this required element is present when the data
            // is decoded.
            output.encodeDoubleElement(serialDescriptor, 2, value.predictedRate);
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.realRate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, value.realRate);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers in descriptor order; the nullable wrappers match the two optional
            // fields.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PoiCongestionLevel.$serializer.INSTANCE), DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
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
