/*
 * Holds three ints, total, offset and limit, where hasMore treats total as the size of a whole
 * listing and offset plus limit as the end of the current page. It encodes them with
 * kotlinx.serialization as three required int elements named total, offset and limit. The
 * $serializer singleton reads the elements in any order and marks each one in a bit mask. It
 * passes that mask to the four-argument constructor, which throws a missing-field error unless all
 * three were present.
 */
package com.sysazo.local.sysazo.domainmodel.common;


import kotlinx.serialization.internal.PluginExceptionsKt;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CountResponse {

    public static final Companion Companion = new Companion();

    public final int total;

    public final int offset;

    public final int limit;

    /**
     * No checks here: negative or inconsistent values are stored as given.
     */
    public CountResponse(int total, int offset, int limit) {
        this.total = total;
        this.offset = offset;
        this.limit = limit;
    }

    // Used by the serializer; all three bits of seen must be set.
    public CountResponse(int seen, int total, int offset, int limit) {
        // For example, seen = 3 (total and offset read, no limit) gives 3 & 7 = 3, not 7, so the
        // missing-field error names limit.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.total = total;
        this.offset = offset;
        this.limit = limit;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountResponse)) {
            return false;
        }
        CountResponse countResponse = (CountResponse) object;
        if (this.total != countResponse.total) {
            return false;
        }
        if (this.offset != countResponse.offset) {
            return false;
        }
        if (this.limit != countResponse.limit) {
            return false;
        }
        return true;
    }

    public final boolean hasMore() {
        // True while the page ending at offset + limit stops short of total. With total = 50 and
        // limit = 20, offset 20 gives 40 < 50, so true; offset 30 gives 50, which is not more than
        // 50, so false.
        return this.total > this.offset + this.limit;
    }

    public final int hashCode() {
        // Equals (total * 31 + offset) * 31 + limit, since Integer.hashCode returns its argument;
        // for total 1, offset 2, limit 3 that is 33 * 31 + 3 = 1026.
        return Integer.hashCode(this.limit) + (Integer.hashCode(this.total) * 31 + Integer.hashCode(this.offset)) * 31;
    }

    public final String toString() {
        int total = this.total;
        int offset = this.offset;
        return (new StringBuilder("CountResponse(total=").append(total).append(", offset=").append(offset).append(", limit=")).append(this.limit).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer<CountResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CountResponse> {
        /**
         * Single shared serializer; Companion.serializer returns this instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.common.CountResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("total", false);
            pluginGeneratedSerialDescriptor.addElement("offset", false);
            pluginGeneratedSerialDescriptor.addElement("limit", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public CountResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            int reading = 1;
            // These zeros only start the variables: the constructor rejects the result if any
            // element was not read, so a 0 never stands in for a missing value.
            int total = 0;
            int offset = 0;
            int limit = 0;
            int seen = 0;
            while (reading != 0) {
                // -1 (DECODE_DONE) ends the loop; indices 0, 1 and 2 are total, offset and limit,
                // setting bits 1, 2 and 4, and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            offset = input.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                        } else if (index != 2) {
                            throw new UnknownFieldException(index);
                        } else {
                            limit = input.decodeIntElement(serialDescriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        total = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(serialDescriptor);
            return new CountResponse(seen, total, offset, limit);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CountResponse countResponse) {
            CountResponse value = countResponse;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All three ints are written every time, in element order 0, 1, 2, which is what the
            // decoding constructor requires.
            output.encodeIntElement(serialDescriptor, 0, value.total);
            output.encodeIntElement(serialDescriptor, 1, value.offset);
            output.encodeIntElement(serialDescriptor, 2, value.limit);
            output.endStructure(serialDescriptor);
        }

        private $serializer() {
        }
    }

}
