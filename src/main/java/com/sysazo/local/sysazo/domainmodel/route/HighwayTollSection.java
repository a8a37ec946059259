/*
 * Holds one highway section: a required name, an optional sectionName and the list of toll
 * entries, with getTollInfo picking an entry by toll type. The nested $serializer maps the three
 * fields to descriptor elements 0, 1 and 2. It records which ones it decoded in a bit set and
 * hands that set to the int-first constructor, which rejects input lacking either required
 * element. The plain constructor is for building a section in code and checks its two non-null
 * arguments. equals, hashCode and toString cover all three fields, and each allows a null
 * sectionName.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
 * One highway section and its tolls, one entry per toll type and discount.
 */
@Serializable
public final class HighwayTollSection {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String sectionName;
    public final List<HighwayTollInfo> carFareInfo;

    // Used by the serializer; the bits of seen mark which elements were present.
    public HighwayTollSection(int seen, String name, String sectionName, List<HighwayTollInfo> carFareInfo) {
        // Mask 5 is bit 1 (name) plus bit 4 (carFareInfo), the two required elements. For example,
        // seen 6 means name was missing, so 6 & 5 = 4 differs from 5 and the call throws a
        // missing-field exception for the absent element. Bit 2 (sectionName) is left out of the
        // mask because that element is optional.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // An absent sectionName takes its default of null rather than whatever the decode loop
        // left in the variable.
        this.sectionName = (seen & 2) == 0 ? null : sectionName;
        this.carFareInfo = carFareInfo;
    }

    /**
     * sectionName may be null, while name and carFareInfo are rejected when null.
     */
    public HighwayTollSection(String name, String sectionName, List<HighwayTollInfo> carFareInfo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(carFareInfo, "carFareInfo");
        this.name = name;
        this.sectionName = sectionName;
        this.carFareInfo = carFareInfo;
    }

    /**
     * The first toll of the given type, or null when the section has none of that type.
     */
    public final HighwayTollInfo getTollInfo(HighwayTollType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Enum constants are compared with ==. An empty carFareInfo list skips the loop and yields
        // null.
        for (HighwayTollInfo info : this.carFareInfo) {
            if (info.type == type) {
                return info;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighwayTollSection)) {
            return false;
        }
        HighwayTollSection other = (HighwayTollSection) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionName, other.sectionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carFareInfo, other.carFareInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // Uses the 31-multiplier combination in field order. A null sectionName adds 0, which
        // keeps it consistent with equals, where two null sectionNames compare equal.
        result = (result * 31) + (this.sectionName == null ? 0 : this.sectionName.hashCode());
        return (result * 31) + this.carFareInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "HighwayTollSection(name=" + this.name + ", sectionName=" + this.sectionName + ", carFareInfo=" + this.carFareInfo + ")";
    }

    public static final class Companion {
        public final KSerializer<HighwayTollSection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. The descriptor built in its static block fixes the serial names and
     * indices that deserialize, serialize and childSerializers all rely on, so those three must
     * change together.
     */
    public static final class $serializer implements GeneratedSerializer<HighwayTollSection> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.HighwayTollSection", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            // true marks sectionName as optional, so it may be absent on input and is omitted on
            // output when null.
            pluginGeneratedSerialDescriptor.addElement("sectionName", true);
            pluginGeneratedSerialDescriptor.addElement("carFareInfo", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final HighwayTollSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object name = null;
            Object sectionName = null;
            Object carFareInfo = null;
            int seen = 0;
            boolean reading = true;
            // Reads elements in whatever order the decoder reports them until it returns -1, and
            // each index sets its own bit in seen (index 2 sets 4). Any index above 2 throws
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        sectionName = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sectionName);
                        seen |= 2;
                        break;
                    case 2:
                        carFareInfo = input.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(HighwayTollInfo.$serializer.INSTANCE), carFareInfo);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new HighwayTollSection(seen, (String) name, (String) sectionName, (List<HighwayTollInfo>) carFareInfo);
        }

        @Override
        public final void serialize(Encoder encoder, HighwayTollSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.name);
            // A null sectionName is skipped unless the format is set to encode default values; a
            // non-null one is always written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.sectionName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.sectionName);
            }
            output.encodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(HighwayTollInfo.$serializer.INSTANCE), value.carFareInfo);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Holds one serializer per element, in descriptor index order. sectionName's
            // serializer is wrapped as nullable to match its null default.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(HighwayTollInfo.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
