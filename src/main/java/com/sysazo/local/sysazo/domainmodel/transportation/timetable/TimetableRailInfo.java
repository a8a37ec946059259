/*
 * Holds a rail link's id and name as two required strings and converts them through
 * kotlinx.serialization. The nested $serializer decodes the elements by index and ORs a bit into a
 * mask for each one read. The mask-taking constructor then throws unless both bits are set.
 * Serialization always writes linkId, then linkName.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class TimetableRailInfo {

    /**
     * Companion.serializer() hands out the shared $serializer singleton for Java callers.
     */
    public static final Companion Companion = new Companion();

    public final String linkId;

    public final String linkName;

    /**
     * seen must have both low bits set (seen & 3 == 3). For example, input with only linkName
     * gives seen = 2 and is rejected before any field is assigned.
     */
    public TimetableRailInfo(int seen, String linkId, String linkName) {
        if (3 != (seen & 3)) {
            // MissingFieldException is raised inside the helper, with element names read from the
            // descriptor, so the throw after it is unreachable.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.linkId = linkId;
        this.linkName = linkName;
    }

    /**
     * Equality compares linkId and then linkName through null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableRailInfo)) {
            return false;
        }
        TimetableRailInfo timetableRailInfo = (TimetableRailInfo) obj;
        if (!Intrinsics.areEqual(this.linkId, timetableRailInfo.linkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkName, timetableRailInfo.linkName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is linkId * 31 + linkName, wrapping on int overflow; both strings are
        // dereferenced, so neither may be null.
        return this.linkName.hashCode() + (this.linkId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.linkId;
        return "TimetableRailInfo(linkId=" + str + ", linkName=" + this.linkName + ")";
    }

    public static final class Companion {

        public final KSerializer<TimetableRailInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TimetableRailInfo> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares 2 required elements: linkId at index 0 and linkName at index 1, following
            // the addElement order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("linkId", false);
            pluginGeneratedSerialDescriptor.addElement("linkName", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final TimetableRailInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean decoding = true;
            int seen = 0;
            String linkId = null;
            String linkName = null;
            // Reads until decodeElementIndex returns -1; index 0 is tested first, then index 1,
            // and any other index throws UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            linkName = input.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        linkId = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            // endStructure finishes the object before construction, so the mask check runs only on
            // a fully read structure.
            input.endStructure(descriptor2);
            return new TimetableRailInfo(seen, linkId, linkName);
        }

        @Override
        public final void serialize(Encoder encoder, TimetableRailInfo timetableRailInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetableRailInfo, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Both elements are written without condition, in index order.
            output.encodeStringElement(descriptor2, 0, timetableRailInfo.linkId);
            output.encodeStringElement(descriptor2, 1, timetableRailInfo.linkName);
            output.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One string serializer per element, matching the descriptor's two indices.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Returns the empty array because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
