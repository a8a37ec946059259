/*
 * Holds an immutable identified ticket made of a start time, a goal time and the departure and
 * arrival nodes, all handled through kotlinx.serialization. The nested $serializer reads the two
 * times with IsoZonedDateTimeSerializer and delegates the two nodes to NodeIdentifyResult's
 * serializer, so a nested node missing a field fails the whole ticket. The only constructor takes
 * a four-bit mask of the fields that were read and throws unless all four are present. The
 * descriptor, childSerializers, deserialize and serialize must agree on indices 0 to 3. equals and
 * hashCode cover all four fields.
 */
package com.sysazo.local.sysazo.domainmodel.ocr;


import kotlinx.serialization.internal.PluginExceptionsKt;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import org.threeten.bp.ZonedDateTime;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serializers.IsoZonedDateTimeSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TicketIdentifyResult {
    /**
     * Both times are ThreeTenBP ZonedDateTime values. They go through the
     * IsoZonedDateTimeSerializer named in childSerializers, deserialize and serialize, not through
     * a built-in serializer.
     */
    public final ZonedDateTime startTime;
    public final ZonedDateTime goalTime;
    /**
     * Departure and arrival reuse NodeIdentifyResult, so their node_id and name keys are checked
     * by that type's own bitmask constructor.
     */
    public final NodeIdentifyResult departure;
    public final NodeIdentifyResult arrival;

    @Override
    public String toString() {
        return "TicketIdentifyResult(startTime=" + startTime + ", goalTime=" + goalTime + ", departure=" + departure + ", arrival=" + arrival + ")";
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with 31. With hashes 1, 2, 3 and 4 the result is ((1*31 + 2)*31 +
        // 3)*31 + 4 = 31810.
        int i = startTime.hashCode() * 31;
        int h = (i + goalTime.hashCode()) * 31;
        int j = (h + departure.hashCode()) * 31;
        return j + arrival.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketIdentifyResult)) return false;
        TicketIdentifyResult that = (TicketIdentifyResult) o;
        if (!Intrinsics.areEqual(startTime, that.startTime)) return false;
        if (!Intrinsics.areEqual(goalTime, that.goalTime)) return false;
        if (!Intrinsics.areEqual(departure, that.departure)) return false;
        if (!Intrinsics.areEqual(arrival, that.arrival)) return false;

        return true;
    }

    // Used by the generated serializer; seen1 marks which fields were read.
    public TicketIdentifyResult(int seen1, ZonedDateTime startTime, ZonedDateTime goalTime, NodeIdentifyResult departure, NodeIdentifyResult arrival) {
        // 15 is bits 1, 2, 4 and 8, one bit per field. A ticket missing only arrival gives seen1 =
        // 7, and 7 & 15 = 7, so the exception is thrown.
        if (15 == (seen1 & 15)) {
            this.startTime = startTime;
            this.goalTime = goalTime;
            this.departure = departure;
            this.arrival = arrival;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because throwMissingFieldException always throws. Ending the path here
            // keeps Java from requiring the final fields to be assigned on it.
            throw null;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketIdentifyResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.ocr.TicketIdentifyResult", INSTANCE, 4);
            // All four elements are required and use snake_case serial names (start_time,
            // goal_time, departure, arrival) as their wire keys.
            serialDesc.addElement("start_time", false);
            serialDesc.addElement("goal_time", false);
            serialDesc.addElement("departure", false);
            serialDesc.addElement("arrival", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The element serializers are listed in index order, time, time, node, node, matching
            // the ones deserialize and serialize pass per index.
            return new KSerializer[]{IsoZonedDateTimeSerializer.INSTANCE, IsoZonedDateTimeSerializer.INSTANCE, NodeIdentifyResult.$serializer.INSTANCE, NodeIdentifyResult.$serializer.INSTANCE};
        }

        @Override
        public TicketIdentifyResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            ZonedDateTime startTime, goalTime;
            NodeIdentifyResult departure, arrival;
            boolean read;
            int i, index;
            // The result is ignored; elements are always read by index.
            dec.decodeSequentially();
            read = true;
            i = 0;
            startTime = goalTime = null;
            departure = arrival = null;
            while (read) {
                // -1 ends the loop. Each known index sets its bit in i and then decodes its
                // element.
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        read = false;
                        break;
                    case 0:
                        i |= 1;
                        // Passes the value decoded so far as the previous value. That value is
                        // null unless the same key appears twice.
                        startTime = dec.decodeSerializableElement(desc, 0, IsoZonedDateTimeSerializer.INSTANCE, startTime);
                        break;
                    case 1:
                        i |= 2;
                        goalTime = dec.decodeSerializableElement(desc, 1, IsoZonedDateTimeSerializer.INSTANCE, goalTime);
                        break;
                    case 2:
                        i |= 4;
                        // The nested decode runs NodeIdentifyResult's own mask check, so a
                        // departure without node_id throws before this ticket is built.
                        departure = dec.decodeSerializableElement(desc, 2, NodeIdentifyResult.$serializer.INSTANCE, departure);
                        break;
                    case 3:
                        i |= 8;
                        arrival = dec.decodeSerializableElement(desc, 3, NodeIdentifyResult.$serializer.INSTANCE, arrival);
                        break;
                    default:
                        // Any index outside 0 to 3 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // Absent elements are detected only here, by the four-bit mask check.
            return new TicketIdentifyResult(i, startTime, goalTime, departure, arrival);
        }

        @Override
        public void serialize(Encoder encoder, TicketIdentifyResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            // All four elements are written unconditionally and in index order, each with the same
            // serializer deserialize uses for that index.
            enc.encodeSerializableElement(desc, 0, IsoZonedDateTimeSerializer.INSTANCE, value.startTime);
            enc.encodeSerializableElement(desc, 1, IsoZonedDateTimeSerializer.INSTANCE, value.goalTime);
            enc.encodeSerializableElement(desc, 2, NodeIdentifyResult.$serializer.INSTANCE, value.departure);
            enc.encodeSerializableElement(desc, 3, NodeIdentifyResult.$serializer.INSTANCE, value.arrival);
            enc.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Returns the shared $serializer singleton for use with a kotlinx format.
         */
        public final KSerializer<TicketIdentifyResult> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
