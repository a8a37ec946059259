/*
 * Holds the traffic details for one road segment (name, start point, optional end point, optional
 * congestion, cause and regulation codes, direction, time and distance) and converts it to and
 * from kotlinx.serialization formats. Decoding goes through $serializer.deserialize, which
 * collects each element it meets plus a bit mask of the ones seen, then hands both to the
 * mask-taking constructor. That constructor rejects input lacking roadName or from and fills every
 * other absent property with a fixed default. serialize writes the two required elements every
 * time, and each optional one only when the format asks for defaults or the value differs from
 * that same default.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.RoadDirectionSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TrafficRoadDetailInfo {
    /**
     * Entry point for callers that look the serializer up through serializer() instead of
     * referencing $serializer directly.
     */
    public static final Companion Companion = new Companion();

    public final String roadName;
    public final TrafficPoint from;
    public final TrafficPoint to;
    public final TrafficCode congestion;
    public final TrafficCode cause;
    public final TrafficCode regulation;
    public final RoadDirection direction;
    /**
     * Defaults to 0 when the element is absent from decoded input.
     */
    public final int time;
    /**
     * Holds a Distance in its unboxed int form: the constructor unboxes a decoded Distance,
     * serialize boxes it again, and equals, hashCode and toString go through Distance's static
     * helpers rather than plain int handling.
     */
    public final int distance;

    /**
     * Stateless singleton whose descriptor order (0 roadName through 8 distance) must match the
     * indices used in childSerializers, deserialize and serialize, and the fieldMask bits, where
     * element i maps to bit 1 << i.
     */
    public static final class $serializer implements GeneratedSerializer<TrafficRoadDetailInfo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Nine elements; the boolean given to addElement marks an element optional, so only
            // roadName and from are required in input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo", serializer, 9);
            serialDescriptor.addElement("roadName", false);
            serialDescriptor.addElement("from", false);
            serialDescriptor.addElement("to", true);
            serialDescriptor.addElement("congestion", true);
            serialDescriptor.addElement("cause", true);
            serialDescriptor.addElement("regulation", true);
            serialDescriptor.addElement("direction", true);
            serialDescriptor.addElement("time", true);
            serialDescriptor.addElement("distance", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order mirrors the descriptor: indices 2 to 6 are wrapped as nullable because those
            // properties may hold null, while time and distance use non-null serializers.
            return new KSerializer[]{stringSerializer, TrafficPoint.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(TrafficPoint.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TrafficCode.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TrafficCode.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TrafficCode.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(RoadDirectionSerializer.INSTANCE), IntSerializer.INSTANCE, Distance.$serializer.INSTANCE};
        }

        @Override
        public TrafficRoadDetailInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Locals start at null or 0; an element never read keeps that value, and the
            // constructor then swaps in the default because its mask bit stays clear.
            Object from = null;
            int fieldMask = 0;
            boolean running = true;
            int time = 0;
            Object to = null;
            Object congestion = null;
            Object cause = null;
            Object distance = null;
            Object regulation = null;
            Object direction = null;
            String roadName = null;
            while (running) {
                // -1 ends the structure, 0 to 8 match the descriptor, and any other index fails
                // with UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        roadName = input.decodeStringElement(descriptor, 0);
                        // Sets bit 1 << index; e.g. input holding only roadName and from leaves
                        // fieldMask at 1 | 2 = 3, exactly the required mask the constructor
                        // checks.
                        fieldMask |= 1;
                        continue;
                    case 1:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is handed to the decoder together with what was already decoded.
                        from = input.decodeSerializableElement(descriptor, 1, TrafficPoint.$serializer.INSTANCE, from);
                        fieldMask |= 2;
                        continue;
                    case 2:
                        to = input.decodeNullableSerializableElement(descriptor, 2, TrafficPoint.$serializer.INSTANCE, to);
                        fieldMask |= 4;
                        continue;
                    case 3:
                        congestion = input.decodeNullableSerializableElement(descriptor, 3, TrafficCode.$serializer.INSTANCE, congestion);
                        fieldMask |= 8;
                        continue;
                    case 4:
                        cause = input.decodeNullableSerializableElement(descriptor, 4, TrafficCode.$serializer.INSTANCE, cause);
                        fieldMask |= 16;
                        continue;
                    case 5:
                        regulation = input.decodeNullableSerializableElement(descriptor, 5, TrafficCode.$serializer.INSTANCE, regulation);
                        fieldMask |= 32;
                        continue;
                    case 6:
                        direction = input.decodeNullableSerializableElement(descriptor, 6, RoadDirectionSerializer.INSTANCE, direction);
                        fieldMask |= 64;
                        continue;
                    case 7:
                        time = input.decodeIntElement(descriptor, 7);
                        fieldMask |= 128;
                        continue;
                    case 8:
                        // Decoded as a boxed Distance; the constructor unboxes it into the int
                        // field.
                        distance = input.decodeSerializableElement(descriptor, 8, Distance.$serializer.INSTANCE, distance);
                        fieldMask |= 256;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The casts match the serializers used for each index; distance stays null only when
            // bit 256 is clear, and then the constructor never unboxes it.
            return new TrafficRoadDetailInfo(fieldMask, roadName, (TrafficPoint) from, (TrafficPoint) to, (TrafficCode) congestion, (TrafficCode) cause, (TrafficCode) regulation, (RoadDirection) direction, time, (Distance) distance);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TrafficRoadDetailInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // roadName and from are required, so they are written unconditionally.
            output.encodeStringElement(descriptor, 0, value.roadName);
            output.encodeSerializableElement(descriptor, 1, TrafficPoint.$serializer.INSTANCE, value.from);
            // Optional elements are skipped when they equal their default (null for indices 2 to
            // 5, RoadDirection.OTHER for direction, 0 for time and distance) unless
            // shouldEncodeElementDefault asks for them; on decode a skipped element comes back as
            // that same default.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.to != null) {
                output.encodeNullableSerializableElement(descriptor, 2, TrafficPoint.$serializer.INSTANCE, value.to);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.congestion != null) {
                output.encodeNullableSerializableElement(descriptor, 3, TrafficCode.$serializer.INSTANCE, value.congestion);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.cause != null) {
                output.encodeNullableSerializableElement(descriptor, 4, TrafficCode.$serializer.INSTANCE, value.cause);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.regulation != null) {
                output.encodeNullableSerializableElement(descriptor, 5, TrafficCode.$serializer.INSTANCE, value.regulation);
            }
            // The default here is OTHER, not null, so a null direction differs from the default
            // and is written as an explicit null.
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.direction != RoadDirection.OTHER) {
                output.encodeNullableSerializableElement(descriptor, 6, RoadDirectionSerializer.INSTANCE, value.direction);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.time != 0) {
                output.encodeIntElement(descriptor, 7, value.time);
            }
            // Compares the unboxed int against Distance of 0 through Distance's own equality
            // helper, and boxes the value only when it is actually written.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Distance.equals_impl0(value.distance, Distance.constructor_impl(0))) {
                output.encodeSerializableElement(descriptor, 8, Distance.$serializer.INSTANCE, Distance.box_impl(value.distance));
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficRoadDetailInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with the mask of elements actually read; bits 1 and 2 (roadName and
     * from) must both be set, otherwise throwMissingFieldException reports the gap using the
     * descriptor's element names.
     */
    public TrafficRoadDetailInfo(int fieldMask, String roadName, TrafficPoint from, TrafficPoint to, TrafficCode congestion, TrafficCode cause, TrafficCode regulation, RoadDirection direction, int time, Distance distance) {
        // Each bit of fieldMask marks a property that was present in the decoded input.
        if (3 != (fieldMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(fieldMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.roadName = roadName;
        this.from = from;
        // Each optional property takes the decoded value when its bit is set and the serialize
        // default otherwise; e.g. fieldMask 3 | 128 = 131 keeps the decoded time but sets to,
        // congestion, cause and regulation to null, direction to OTHER and distance to 0.
        if ((fieldMask & 4) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
        if ((fieldMask & 8) == 0) {
            this.congestion = null;
        } else {
            this.congestion = congestion;
        }
        if ((fieldMask & 16) == 0) {
            this.cause = null;
        } else {
            this.cause = cause;
        }
        if ((fieldMask & 32) == 0) {
            this.regulation = null;
        } else {
            this.regulation = regulation;
        }
        if ((fieldMask & 64) == 0) {
            this.direction = RoadDirection.OTHER;
        } else {
            this.direction = direction;
        }
        if ((fieldMask & 128) == 0) {
            this.time = 0;
        } else {
            this.time = time;
        }
        if ((fieldMask & 256) == 0) {
            this.distance = Distance.constructor_impl(0);
        } else {
            // Bit 256 is set only after distance was read with a non-nullable serializer, so the
            // value unboxed here is present.
            this.distance = distance.unbox_impl();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficRoadDetailInfo)) {
            return false;
        }
        TrafficRoadDetailInfo trafficRoadDetailInfo = (TrafficRoadDetailInfo) other;
        // Compares all nine properties: nullable ones through Intrinsics.areEqual so two nulls
        // match, direction with ==, and distance by its unboxed value.
        return Intrinsics.areEqual(this.roadName, trafficRoadDetailInfo.roadName) && Intrinsics.areEqual(this.from, trafficRoadDetailInfo.from) && Intrinsics.areEqual(this.to, trafficRoadDetailInfo.to) && Intrinsics.areEqual(this.congestion, trafficRoadDetailInfo.congestion) && Intrinsics.areEqual(this.cause, trafficRoadDetailInfo.cause) && Intrinsics.areEqual(this.regulation, trafficRoadDetailInfo.regulation) && this.direction == trafficRoadDetailInfo.direction && this.time == trafficRoadDetailInfo.time && Distance.equals_impl0(this.distance, trafficRoadDetailInfo.distance);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the properties in declaration order, with 0 for a null nullable;
        // roadName and from are hashed directly, which needs them non-null, as they are for
        // instances built by deserialize.
        int result = (this.from.hashCode() + (this.roadName.hashCode() * 31)) * 31;
        TrafficPoint trafficPoint = this.to;
        int result2 = (result + (trafficPoint == null ? 0 : trafficPoint.hashCode())) * 31;
        TrafficCode trafficCode = this.congestion;
        int result3 = (result2 + (trafficCode == null ? 0 : trafficCode.hashCode())) * 31;
        TrafficCode trafficCode2 = this.cause;
        int result4 = (result3 + (trafficCode2 == null ? 0 : trafficCode2.hashCode())) * 31;
        TrafficCode trafficCode3 = this.regulation;
        int result5 = (result4 + (trafficCode3 == null ? 0 : trafficCode3.hashCode())) * 31;
        RoadDirection roadDirection = this.direction;
        return Distance.hashCode_impl(this.distance) + ((result5 + (roadDirection != null ? roadDirection.hashCode() : 0)) * 31 + Integer.hashCode(this.time)) * 31;
    }

    @Override
    public final String toString() {
        String str = this.roadName;
        TrafficPoint trafficPoint = this.from;
        TrafficPoint trafficPoint2 = this.to;
        TrafficCode trafficCode = this.congestion;
        TrafficCode trafficCode2 = this.cause;
        TrafficCode trafficCode3 = this.regulation;
        RoadDirection roadDirection = this.direction;
        int time = this.time;
        // Distance is formatted by its own helper instead of printing the raw int field.
        String distanceText = Distance.toString_impl(this.distance);
        StringBuilder builder = new StringBuilder("TrafficRoadDetailInfo(roadName=");
        builder.append(str);
        builder.append(", from=");
        builder.append(trafficPoint);
        builder.append(", to=");
        builder.append(trafficPoint2);
        builder.append(", congestion=");
        builder.append(trafficCode);
        builder.append(", cause=");
        builder.append(trafficCode2);
        builder.append(", regulation=");
        builder.append(trafficCode3);
        builder.append(", direction=");
        builder.append(roadDirection);
        builder.append(", time=");
        builder.append(time);
        builder.append(", distance=");
        return builder.append(distanceText).append(")").toString();
    }
}
