/*
 * Holds one toll entry as an immutable value and converts it to and from a kotlinx.serialization
 * structure through the nested $serializer. Deserializing records each element it meets in a seen
 * bitmask. The masked constructor then requires type and fare and sets an absent name,
 * discountName or either condition to null. Serializing always writes type and fare, and writes
 * each nullable string only when it is set or the format asks for defaults. equals and hashCode
 * cover all six fields and compare fare through Float.compare and Float.hashCode.
 */
package com.sysazo.local.sysazo.domainmodel.route;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Toll of one highway section for one toll type (normal or ETC), with the discount name and
 * its two conditions when the toll is a discount.
 */
@Serializable
public final class HighwayTollInfo {
    /**
     * Gives access to the generated serializer.
     */
    public static final Companion Companion = new Companion();
    public final HighwayTollType type;
    public final String name;
    /**
     * Required during deserialization; no range is enforced, so any float, NaN included, is
     * stored.
     */
    public final float fare;
    public final String discountName;
    public final String firstCondition;
    public final String secondCondition;

    // Used by the serializer; the bits of seen mark which elements were present.
    public HighwayTollInfo(int seen, HighwayTollType type, String name, float fare, String discountName, String firstCondition, String secondCondition) {
        // The required mask 5 is bit 1 (type) plus bit 4 (fare), while name holds bit 2 and is
        // optional. For example, seen = 3 (type and name) gives 3 & 5 = 1, so fare is reported
        // missing.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this statement is never reached.
            throw null;
        }
        this.type = type;
        // Each optional string whose bit is clear is stored as null.
        this.name = (seen & 2) == 0 ? null : name;
        // Stored directly, since the mask check above proves fare was decoded.
        this.fare = fare;
        this.discountName = (seen & 8) == 0 ? null : discountName;
        this.firstCondition = (seen & 16) == 0 ? null : firstCondition;
        this.secondCondition = (seen & 32) == 0 ? null : secondCondition;
    }

    /**
     * Direct constructor: only type must be non-null, and the strings may be null.
     */
    public HighwayTollInfo(HighwayTollType type, String name, float fare, String discountName, String firstCondition, String secondCondition) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.name = name;
        this.fare = fare;
        this.discountName = discountName;
        this.firstCondition = firstCondition;
        this.secondCondition = secondCondition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighwayTollInfo)) {
            return false;
        }
        HighwayTollInfo other = (HighwayTollInfo) obj;
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.fare, other.fare) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountName, other.discountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstCondition, other.firstCondition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondCondition, other.secondCondition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is non-null by construction and hashed directly; null strings add 0.
        int result = this.type.hashCode();
        result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        result = (result * 31) + Float.hashCode(this.fare);
        result = (result * 31) + (this.discountName == null ? 0 : this.discountName.hashCode());
        result = (result * 31) + (this.firstCondition == null ? 0 : this.firstCondition.hashCode());
        return (result * 31) + (this.secondCondition == null ? 0 : this.secondCondition.hashCode());
    }

    @Override
    public final String toString() {
        return "HighwayTollInfo(type=" + this.type + ", name=" + this.name + ", fare=" + this.fare + ", discountName=" + this.discountName + ", firstCondition=" + this.firstCondition + ", secondCondition=" + this.secondCondition + ")";
    }

    public static final class Companion {
        public final KSerializer<HighwayTollInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HighwayTollInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Six elements in the index order used below; false marks the required type and fare.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.HighwayTollInfo", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("fare", false);
            pluginGeneratedSerialDescriptor.addElement("discountName", true);
            pluginGeneratedSerialDescriptor.addElement("firstCondition", true);
            pluginGeneratedSerialDescriptor.addElement("secondCondition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final HighwayTollInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object type = null;
            Object name = null;
            // A primitive starting at 0.0f; if fare never arrives, the constructor throws instead
            // of using this value.
            float fare = 0.0f;
            Object discountName = null;
            Object firstCondition = null;
            Object secondCondition = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Loops until -1; elements may arrive in any order, and a repeated one overwrites
                // the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // type is not nullable, so it uses decodeSerializableElement with the
                        // HighwayTollType serializer.
                        type = input.decodeSerializableElement(serialDescriptor, 0, HighwayTollType.$serializer.INSTANCE, type);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        fare = input.decodeFloatElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        discountName = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, discountName);
                        seen |= 8;
                        break;
                    case 4:
                        firstCondition = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, firstCondition);
                        seen |= 16;
                        break;
                    case 5:
                        secondCondition = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, secondCondition);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 that is not -1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor applies the required check and the null defaults.
            return new HighwayTollInfo(seen, (HighwayTollType) type, (String) name, fare, (String) discountName, (String) firstCondition, (String) secondCondition);
        }

        @Override
        public final void serialize(Encoder encoder, HighwayTollInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // type is always written; fare follows at index 2 with no condition.
            output.encodeSerializableElement(serialDescriptor, 0, HighwayTollType.$serializer.INSTANCE, value.type);
            // The nullable strings are skipped when null unless the format requests defaults, so a
            // toll with only type and fare encodes two elements.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.name);
            }
            output.encodeFloatElement(serialDescriptor, 2, value.fare);
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.discountName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.discountName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.firstCondition != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.firstCondition);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.secondCondition != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.secondCondition);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match the descriptor; the four optional strings use nullable wrappers.
            return new KSerializer[]{HighwayTollType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), FloatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // HighwayTollInfo has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
