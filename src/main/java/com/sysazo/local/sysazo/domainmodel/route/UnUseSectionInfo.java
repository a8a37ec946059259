/*
 * Holds an optional list of route sections to leave out, with the nested $serializer reading and
 * writing it as the single element "sections". Because that element is optional, the int-first
 * constructor has no required mask. An absent element yields null, while an explicit null or a
 * list is kept as decoded. equals and hashCode treat a null list as a distinct value, different
 * from an empty list.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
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

/**
 * Sections a route search was asked not to use. sections may be null.
 */
@Serializable
public final class UnUseSectionInfo {
    public static final Companion Companion = new Companion();
    public final List<RouteUnUseSection> sections;

    // Used by the serializer; the bits of seen mark which elements were present.
    public UnUseSectionInfo(int seen, List<RouteUnUseSection> sections) {
        // Bit 1 marks sections as present. When the input lacks it, the field is null, and nothing
        // is rejected because no element is required.
        this.sections = (seen & 1) == 0 ? null : sections;
    }

    /**
     * There is no null check here, since null means no sections were given.
     */
    public UnUseSectionInfo(List<RouteUnUseSection> sections) {
        this.sections = sections;
    }

    /**
     * Returns the field's own list reference.
     */
    public final List<RouteUnUseSection> sections() {
        return this.sections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnUseSectionInfo)) {
            return false;
        }
        UnUseSectionInfo other = (UnUseSectionInfo) obj;
        // areEqual handles null on either side. Two instances with null sections are equal, while
        // a null list and an empty list are not.
        if (!Intrinsics.areEqual(this.sections, other.sections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two cases hash apart.
        return (this.sections == null ? 0 : this.sections.hashCode());
    }

    @Override
    public final String toString() {
        return "UnUseSectionInfo(sections=" + this.sections + ")";
    }

    public static final class Companion {
        public final KSerializer<UnUseSectionInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UnUseSectionInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.UnUseSectionInfo", INSTANCE, 1);
            // true marks sections as optional, allowing the element to be absent on input.
            pluginGeneratedSerialDescriptor.addElement("sections", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final UnUseSectionInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object sections = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Decoded as a nullable list, so an explicit null in the input is accepted
                        // and still recorded as present.
                        sections = input.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(RouteUnUseSection.$serializer.INSTANCE), sections);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new UnUseSectionInfo(seen, (List<RouteUnUseSection>) sections);
        }

        @Override
        public final void serialize(Encoder encoder, UnUseSectionInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null list is omitted unless the format is set to encode defaults. A non-null list,
            // even an empty one, is always written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.sections != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(RouteUnUseSection.$serializer.INSTANCE), value.sections);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable list serializer, matching the nullable decode call in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(RouteUnUseSection.$serializer.INSTANCE))};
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
