/*
 * Holds one day's congestion prediction and converts it to and from kotlinx.serialization formats.
 * Decoding walks the elements the format supplies, records each one in a bit mask, and hands the
 * values and mask to the mask-taking constructor. That constructor rejects a missing title and
 * sets an absent link or list to null. Encoding always writes the title, and writes the two
 * nullable elements only when they hold a value or the encoder asks for defaults, so a null that
 * is left out comes back as null.
 */
package com.sysazo.local.sysazo.domainmodel.poi.congestion;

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
 * Congestion prediction of a station for one day: the chart title, a link to the congestion map
 * (absent when there is none) and the slots of the day.
 */
@Serializable
public final class CongestionPredictionInfo {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String link;
    public final List<DayCongestion> dayCongestions;

    // Used by the serializer; the bits of seen mark which elements were present.
    public CongestionPredictionInfo(int seen, String title, String link, List<DayCongestion> dayCongestions) {
        // Bit 1 is the title, the only required element. For example seen = 5 (title and list)
        // passes and leaves link null, while seen = 6 (no title) fails here;
        // throwMissingFieldException reports the missing names and throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        // Bits 2 and 4 mark link and dayCongestions; when either bit is clear, the field is null
        // whatever argument came in.
        this.link = (seen & 2) == 0 ? null : link;
        this.dayCongestions = (seen & 4) == 0 ? null : dayCongestions;
    }

    public CongestionPredictionInfo(String title, String link, List<DayCongestion> dayCongestions) {
        // Only the title is checked; link and dayCongestions may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.link = link;
        this.dayCongestions = dayCongestions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CongestionPredictionInfo)) {
            return false;
        }
        CongestionPredictionInfo other = (CongestionPredictionInfo) obj;
        // Intrinsics.areEqual is null-safe, so two null links or two null lists count as equal;
        // non-null lists compare with List.equals, element by element in order.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayCongestions, other.dayCongestions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields in declaration order with the 31 multiplier, using 0 for a
        // null field, so equal objects get equal hashes.
        int result = this.title.hashCode();
        result = (result * 31) + (this.link == null ? 0 : this.link.hashCode());
        return (result * 31) + (this.dayCongestions == null ? 0 : this.dayCongestions.hashCode());
    }

    @Override
    public final String toString() {
        return "CongestionPredictionInfo(title=" + this.title + ", link=" + this.link + ", dayCongestions=" + this.dayCongestions + ")";
    }

    public static final class Companion {
        public final KSerializer<CongestionPredictionInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CongestionPredictionInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element indexes 0, 1 and 2 follow the order of the addElement calls, and the
            // deserialize switch, the serialize calls and childSerializers all rely on those
            // indexes. The second addElement argument marks optional elements: title must appear,
            // while link and dayCongestions may be left out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.congestion.CongestionPredictionInfo", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("link", true);
            pluginGeneratedSerialDescriptor.addElement("dayCongestions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final CongestionPredictionInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object title = null;
            Object link = null;
            Object dayCongestions = null;
            int seen = 0;
            boolean reading = true;
            // Reads elements in whatever order the format yields them until decodeElementIndex
            // returns -1 for the end of the structure; an index outside 0..2 throws
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        title = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        link = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, link);
                        seen |= 2;
                        break;
                    case 2:
                        dayCongestions = input.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(DayCongestion.$serializer.INSTANCE), dayCongestions);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built; the constructor then turns a
            // missing title into an exception.
            input.endStructure(serialDescriptor);
            return new CongestionPredictionInfo(seen, (String) title, (String) link, (List<DayCongestion>) dayCongestions);
        }

        @Override
        public final void serialize(Encoder encoder, CongestionPredictionInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.title);
            // A null link is skipped unless shouldEncodeElementDefault says optional elements are
            // written anyway; a non-null link is always written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.link != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.link);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.dayCongestions != null) {
                // A new list serializer over DayCongestion is built on each call. A null list is
                // written, as null, only when the encoder asks for defaults.
                output.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(DayCongestion.$serializer.INSTANCE), value.dayCongestions);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order, with nullable wrappers on the two
            // elements that allow null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(DayCongestion.$serializer.INSTANCE))};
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
