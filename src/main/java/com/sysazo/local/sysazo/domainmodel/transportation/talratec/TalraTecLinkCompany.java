/*
 * Holds a company as two required strings, id and name, and converts it to and from
 * kotlinx.serialization formats. Companion.serializer() hands out the single $serializer instance,
 * whose descriptor puts id at index 0 and name at index 1. Encoding writes both strings in that
 * index order. Decoding reads element indices until the decoder reports the end and records each
 * field it sees as a bit in a mask. The constructor then rejects the result unless both bits are
 * set. equals, hashCode and toString all work on the same two fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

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
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TalraTecLinkCompany {

    public static final Companion Companion = new Companion();

    public final String id;

    public final String name;

    /**
     * Constructor called by the deserializer, where seenFields is the mask built while decoding:
     * bit 1 for id and bit 2 for name. For example, a payload holding only id gives mask 1, and 1
     * & 3 is 1, not 3. throwMissingFieldException then reports the missing name against the
     * descriptor instead of building a half-filled object.
     */
    public TalraTecLinkCompany(int seenFields, String id, String name) {
        // Each required field sets one bit; both must have been decoded
        if (3 == (seenFields & 3)) {
            this.id = id;
            this.name = name;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalraTecLinkCompany)) {
            return false;
        }
        TalraTecLinkCompany talraTecLinkCompany = (TalraTecLinkCompany) obj;
        // Intrinsics.areEqual compares with equals and tolerates nulls on either side.
        if (!Intrinsics.areEqual(this.id, talraTecLinkCompany.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, talraTecLinkCompany.name);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * id.hashCode() + name.hashCode(), built from the same fields equals
        // compares. Both fields are dereferenced directly, so this relies on them being non-null.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        return "TalraTecLinkCompany(id=" + id + ", name=" + name + ")";
    }

    public static final class Companion {
        public final KSerializer<TalraTecLinkCompany> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer: the descriptor is built once in the static block and shared by every
     * encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer<TalraTecLinkCompany> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLinkCompany",
                    INSTANCE, 2);
            // The false flag marks the element as required. The order of the addElement calls
            // fixes the indices 0 and 1 that serialize and deserialize use.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public TalraTecLinkCompany deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String name = null;
            int reading = 1;
            String id = null;
            int seenFields = 0;
            // Each pass asks the decoder which element comes next and dispatches on its index.
            // Indices other than 0, 1 and the end marker throw UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 signals that no more elements follow
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        // A repeated name element overwrites the earlier value; its bit is simply
                        // set again.
                        seenFields |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Missing-field checking happens in the constructor, not here, so a decoded object
            // always has both fields present.
            return new TalraTecLinkCompany(seenFields, id, name);
        }

        @Override
        public void serialize(Encoder encoder, TalraTecLinkCompany value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes in index order, id then name, matching the descriptor.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One child serializer per element index; both elements are strings.
            KSerializer[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
