/*
 * Carries one required query string and turns it into post data for an opinion form by prefixing a
 * fixed type parameter. The nested $serializer reads and writes the query as element 0. Input
 * lacking it is rejected by the int-first constructor. equals, hashCode and toString depend only
 * on query.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Opinion (point-out) information of a search result: the query handed to the opinion form.
 * The form is posted with type=opinion, as the default post data of Page.PostDataOpinion.
 */
@Serializable
public final class OpinionInformation {
    public static final Companion Companion = new Companion();
    public final String query;

    // Used by the serializer; the bits of seen mark which elements were present.
    public OpinionInformation(int seen, String query) {
        // Mask 1 is the bit for query, the only element and a required one. A seen of 0, as from
        // an input object with no fields, fails the check and throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.query = query;
    }

    /**
     * The query is rejected when null and is otherwise stored as given, with no encoding.
     */
    public OpinionInformation(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    /**
     * Post data for the opinion form: the opinion type followed by the carried query.
     */
    public final String toQueryString() {
        // The query is appended after the ampersand without any escaping, so whatever form it has
        // is kept. For example, a query of "from=A&to=B" yields "type=opinion&from=A&to=B".
        return "type=opinion&" + this.query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpinionInformation)) {
            return false;
        }
        OpinionInformation other = (OpinionInformation) obj;
        if (!Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only query contributes, which keeps this consistent with equals.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "OpinionInformation(query=" + this.query + ")";
    }

    public static final class Companion {
        public final KSerializer<OpinionInformation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose one-element descriptor fixes the serial name "query" at index 0
     * for both reading and writing.
     */
    public static final class $serializer implements GeneratedSerializer<OpinionInformation> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.OpinionInformation", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("query", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final OpinionInformation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object query = null;
            int seen = 0;
            boolean reading = true;
            // Loops until the decoder reports -1. Index 0 sets bit 1, and any other index throws
            // UnknownFieldException. If query appears twice, the later value replaces the earlier
            // one.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        query = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new OpinionInformation(seen, (String) query);
        }

        @Override
        public final void serialize(Encoder encoder, OpinionInformation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // query is non-null, so it is always written.
            output.encodeStringElement(serialDescriptor, 0, value.query);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The single entry is the string serializer for the query at index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
