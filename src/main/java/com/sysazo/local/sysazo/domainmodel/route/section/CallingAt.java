/*
 * Holds one stop a route calls at: a node id, a name, a location and optional departure and
 * arrival times, along with the serializer that converts it to and from a structured format.
 * Deserialization reads elements in any order into locals and records each one read as a bit in an
 * int mask. It hands that mask to the constructor, which rejects the object when a required
 * element is absent and sets to null any time that was not read. Serialization writes the three
 * required elements every time and writes the two times only when they are non-null or the encoder
 * asks for defaults.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.GeoLocationSerializer;
import serializers.SafeZonedDateTimeSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class CallingAt {
    // 駅ノードID
    public final String nodeId;
    // 名称
    public final String name;
    // 座標
    public final NTGeoLocation location;
    // 出発時刻
    public final ZonedDateTime fromTime;
    // 到着時刻
    public final ZonedDateTime toTime;
    /**
     * Callers get the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Bit k of seen marks that descriptor element k was read: 1 is nodeId, 2 is name, 4 is
     * location, 8 is fromTime and 16 is toTime.
     */
    public CallingAt(int seen, String nodeId, String name, NTGeoLocation location, ZonedDateTime fromTime, ZonedDateTime toTime) {
        // nodeId, name and location are required
        if (7 != (seen & 7)) {
            // For seen 11 (binary 01011) the test gives 11 & 7 = 3, so name is reported as missing
            // and no object is built.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CallingAt.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nodeId = nodeId;
        this.name = name;
        this.location = location;
        // A time is kept only if its element was read; with seen 7 both times end up null even if
        // non-null arguments were passed.
        if ((seen & 8) == 0) {
            this.fromTime = null;
        } else {
            this.fromTime = fromTime;
        }
        if ((seen & 0x10) == 0) {
            this.toTime = null;
        } else {
            this.toTime = toTime;
        }
    }

    public static final class Companion {

        public final KSerializer<CallingAt> serializer() {
            return CallingAt.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CallingAt> {
        public static final CallingAt.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            CallingAt.$serializer instance = new CallingAt.$serializer();
            INSTANCE = instance;
            // There are five elements, and their index order here fixes both the bit positions in
            // seen and the case numbers in deserialize.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.CallingAt", instance, 5);
            classDescriptor.addElement("nodeId", false);
            classDescriptor.addElement("name", false);
            classDescriptor.addElement("location", false);
            // The true flag marks fromTime and toTime as optional, which matches bits 8 and 16 not
            // being required by the constructor.
            classDescriptor.addElement("fromTime", true);
            classDescriptor.addElement("toTime", true);
            descriptor = classDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CallingAt deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String nodeId = null;
            String name = null;
            NTGeoLocation location = null;
            ZonedDateTime fromTime = null;
            ZonedDateTime toTime = null;
            int seen = 0;
            // The loop runs until decodeElementIndex returns -1, which marks the end of the
            // structure; each element read sets its local and its bit.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        nodeId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // A repeated element ORs the same bit again, so a duplicate never counts
                        // as a different element.
                        location = input.decodeSerializableElement(descriptor, 2, GeoLocationSerializer.INSTANCE, location);
                        seen |= 4;
                        break;
                    case 3:
                        // A time may decode to null; its bit is still set, so an explicit null
                        // counts as present and the field stays null.
                        fromTime = input.decodeNullableSerializableElement(descriptor, 3, SafeZonedDateTimeSerializer.INSTANCE, fromTime);
                        seen |= 8;
                        break;
                    case 4:
                        toTime = input.decodeNullableSerializableElement(descriptor, 4, SafeZonedDateTimeSerializer.INSTANCE, toTime);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 other than -1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The constructor applies the mask, so required-field checks run only after the whole
            // structure has been read.
            return new CallingAt(seen, nodeId, name, location, fromTime, toTime);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: two strings, the location, then nullable wrappers
            // for the two times.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, GeoLocationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SafeZonedDateTimeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SafeZonedDateTimeSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, CallingAt value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.nodeId);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeSerializableElement(descriptor, 2, GeoLocationSerializer.INSTANCE, value.location);
            // optional times are written when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.fromTime != null) {
                output.encodeNullableSerializableElement(descriptor, 3, SafeZonedDateTimeSerializer.INSTANCE, value.fromTime);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.toTime != null) {
                output.encodeNullableSerializableElement(descriptor, 4, SafeZonedDateTimeSerializer.INSTANCE, value.toTime);
            }
            output.endStructure(descriptor);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallingAt)) {
            return false;
        } else {
            CallingAt at = (CallingAt) other;
            if (!Intrinsics.areEqual(this.nodeId, at.nodeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, at.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, at.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fromTime, at.fromTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.toTime, at.toTime);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines the fields in declaration order with multiplier 31; a null time adds
        // 0, which is consistent with equals treating two null times as equal.
        int result = this.nodeId.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (this.location.hashCode() + result) * 31;
        result = (result + (this.fromTime == null ? 0 : this.fromTime.hashCode())) * 31;
        return result + (this.toTime == null ? 0 : this.toTime.hashCode());
    }

    @Override
    public final String toString() {
        return "CallingAt(nodeId=" + this.nodeId + ", name=" + this.name + ", location=" + this.location + ", departureTime=" + this.fromTime + ", arrivalTime=" + this.toTime + ')';
    }
}
