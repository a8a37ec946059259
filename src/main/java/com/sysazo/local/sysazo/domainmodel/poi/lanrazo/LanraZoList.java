/*
 * Holds an optional list of LanraZo entries and serializes it as a structure with one optional
 * element, spotList. The $serializer walks the element indices the decoder reports, keeps the last
 * decoded list, and records in a bitmask whether spotList was seen. It passes that mask to the
 * mask-taking constructor, which leaves spotList null when the element was absent. Writing skips
 * the element when the list is null, unless the format asks for defaults. Equality, hashing and
 * toString all go through the list field alone.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class LanraZoList {

    public static final Companion Companion = new Companion();
    /**
     * Null means no list was given; the field is not reassigned after construction.
     */
    public final List<LanraZo> spotList;

    public static final class Companion {

        public final KSerializer<LanraZoList> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LanraZoList() {
        this.spotList = null;
    }

    /**
     * seenFields is the bitmask built by deserialize, with bit 1 standing for spotList; for
     * example, a mask of 0 leaves the list null, while 1 takes the passed list.
     */
    public LanraZoList(int seenFields, List spotList) {
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // spotList is optional and defaults to null
        if ((seenFields & 1) == 0) {
            this.spotList = null;
        } else {
            this.spotList = spotList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LanraZoList) && Intrinsics.areEqual(this.spotList, ((LanraZoList) obj).spotList));
    }

    @Override
    public final int hashCode() {
        List<LanraZo> list = this.spotList;
        // A null list hashes to 0, so two instances without a list agree with equals, which treats
        // them as equal.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        List<LanraZo> list = this.spotList;
        return "LanraZoList(spotList=" + list + ")";
    }

    public static final class $serializer implements GeneratedSerializer<LanraZoList> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element, flagged optional, so input that lacks spotList still decodes.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoList", serializer, 1);
            serialDesc.addElement("spotList", true);
            descriptor = serialDesc;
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
        public KSerializer<?>[] childSerializers() {
            // A nullable list serializer, matching a field that may hold null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(LanraZo.Companion.serializer()))};
        }

        @Override
        public LanraZoList deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();

            int totalIndex = 0;
            boolean isRemainingAvailable = true;
            Object spotList = null;
            while (isRemainingAvailable) {
                // An index of -1 marks the end of the structure; any index other than 0 is unknown
                // and throws.
                final int lastReadIndex = input.decodeElementIndex(desc);
                if (lastReadIndex == -1) {
                    isRemainingAvailable = false;
                } else {
                    if (lastReadIndex != 0) {
                        throw new UnknownFieldException(lastReadIndex);
                    }
                    // The previous value is passed in, so a repeated spotList key is decoded
                    // against the one read before it.
                    spotList = input.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer(LanraZo.Companion.serializer()), spotList);
                    // Marks spotList as seen, which the constructor checks through bit 1.
                    totalIndex |= 1;
                }
            }
            input.endStructure(desc);
            return new LanraZoList(totalIndex, (List) spotList);
        }

        @Override
        public void serialize(Encoder encoder, LanraZoList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // the optional list is written when it is set or when the format asks for defaults
            if (output.shouldEncodeElementDefault(desc, 0) || value.spotList != null) {
                // When defaults are requested and the list is null, an explicit null is written
                // for the element.
                output.encodeNullableSerializableElement(desc, 0, new ArrayListSerializer(LanraZo.Companion.serializer()), value.spotList);
            }
            output.endStructure(desc);
        }
    }
}
