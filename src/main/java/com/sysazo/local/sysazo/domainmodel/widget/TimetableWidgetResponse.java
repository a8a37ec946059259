/*
 * Holds a timetable widget payload made of a link type, an optional list of normal timetable
 * tables and a link, and carries its kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize. It reads elements in whatever order the decoder yields them and records
 * each one as a bit in a mask. It then passes that mask to the four-argument constructor, which
 * rejects input lacking linkType or link. Encoding writes the elements in descriptor order and
 * leaves out tables when it is null, unless the format asks for defaults. equals, hashCode and
 * toString all cover the three fields.
 */
package com.sysazo.local.sysazo.domainmodel.widget;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTableInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.TransportLinkTypeSerializer;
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
public final class TimetableWidgetResponse {
    /**
     * Static entry point through which callers obtain the serializer singleton via
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final TransportLinkType linkType;

    /**
     * Null when the tables element was absent from decoded input. It is the only field the
     * constructor lets stay null, which is why hashCode and serialize guard it.
     */
    public final List<TimetableTableInfo.Normal> tables;

    public final TimetableLink link;

    /**
     * Here i is the bitmask of decoded elements: bit 0 is linkType, bit 1 is tables and bit 2 is
     * link. For example, input with only linkType and link gives i = 5, passes the check and
     * leaves tables null. Input with i = 3 lacks link, so 3 & 5 = 1 fails the check.
     */
    public TimetableWidgetResponse(int i, TransportLinkType transportLinkType, List list, TimetableLink timetableLink) {
        // linkType (bit 0) and link (bit 2) are required
        if (5 != (i & 5)) {
            // The call always throws, naming the missing elements from the descriptor, so the
            // following statement is never reached.
            PluginExceptionsKt.throwMissingFieldException(i, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.linkType = transportLinkType;
        // Bit 1 unset means tables was not in the input, so the field becomes null whatever list
        // was passed.
        if ((i & 2) == 0) {
            this.tables = null;
        } else {
            this.tables = list;
        }
        this.link = timetableLink;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableWidgetResponse)) {
            return false;
        }
        TimetableWidgetResponse timetableWidgetResponse = (TimetableWidgetResponse) obj;
        // areEqual compares null-safely, so two responses that both lack tables compare equal on
        // that field.
        if (!Intrinsics.areEqual(this.linkType, timetableWidgetResponse.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tables, timetableWidgetResponse.tables)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, timetableWidgetResponse.link)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This follows the 31-multiplier pattern ((linkType * 31 + tablesHash) * 31) + linkHash.
        // linkType and link are dereferenced directly because the constructor's required-field
        // check guarantees they were decoded. A null tables list contributes 0.
        int hashCode = this.linkType.hashCode() * 31;
        List<TimetableTableInfo.Normal> list = this.tables;
        return this.link.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31);
    }

    public final String toString() {
        TransportLinkType transportLinkType = this.linkType;
        List list = this.tables;
        TimetableLink timetableLink = this.link;
        StringBuilder sb2 = new StringBuilder("TimetableWidgetResponse(linkType=");
        sb2.append(transportLinkType);
        sb2.append(", tables=");
        sb2.append(list);
        sb2.append(", link=");
        sb2.append(timetableLink);
        sb2.append(")");
        return sb2.toString();
    }

    public static final class Companion {
        public final KSerializer<TimetableWidgetResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. Its descriptor fixes the element indices 0 linkType, 1 tables and 2
     * link, and the deserialize branches, the encode calls and childSerializers must all use that
     * same order.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableWidgetResponse> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.widget.TimetableWidgetResponse", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("linkType", false);
            // true marks tables as optional, which matches the constructor accepting input without
            // bit 1.
            pluginGeneratedSerialDescriptor.addElement("tables", true);
            pluginGeneratedSerialDescriptor.addElement("link", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Entries follow the element indices. tables uses a nullable list serializer because
            // the field may be null.
            return new KSerializer[]{TransportLinkTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(TimetableTableInfo.Normal.$serializer.INSTANCE)), TimetableLink.Companion.serializer()};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public final TimetableWidgetResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean running = true;
            int seen = 0;
            Object linkType = null;
            Object link = null;
            Object tables = null;
            // Loops until decodeElementIndex returns -1 for the end of the structure. Each
            // element's previous value is passed back in, so a repeated key decodes again and sets
            // the same bit.
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    linkType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TransportLinkTypeSerializer.INSTANCE, linkType);
                    seen |= 1;
                } else if (index == 1) {
                    tables = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TimetableTableInfo.Normal.$serializer.INSTANCE), tables);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0..2 does not belong to the descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    link = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, TimetableLink.Companion.serializer(), link);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Required-field validation happens in the constructor, driven by the seen mask. The
            // casts rely on each element serializer producing its field's type.
            return new TimetableWidgetResponse(seen, (TransportLinkType) linkType, (List) tables, (TimetableLink) link);
        }

        @Override // kotlinx.serialization.KSerializer
        public final void serialize(Encoder encoder, TimetableWidgetResponse timetableWidgetResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetableWidgetResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TransportLinkTypeSerializer.INSTANCE, timetableWidgetResponse.linkType);
            // tables is optional and only written when non-null or when defaults are encoded
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || timetableWidgetResponse.tables != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TimetableTableInfo.Normal.$serializer.INSTANCE), timetableWidgetResponse.tables);
            }
            // link is always written, since it is required when decoding.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, TimetableLink.Companion.serializer(), timetableWidgetResponse.link);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
