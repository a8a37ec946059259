/*
 * Models a stop in a timetable result as one of two shapes, a rail Station or a Bus, each carrying
 * its own nested serializer. Decoding reads elements by index in whatever order the input supplies
 * them and records each one seen as a bit in an int mask. That mask goes to a constructor which
 * rejects input lacking the required elements and sets every optional element left out to null.
 * Encoding writes required elements unconditionally and optional ones only when non-null or when
 * the format asks for defaults. The interface-level companion returns SydeLiaItemSerializer, while
 * Station and Bus each expose their own serializer through their own Companion.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import serializers.MoveTypeSerializer;
import serializers.SydeLiaItemSerializer;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * The interface type always serializes through SydeLiaItemSerializer. The Station and Bus
 * serializers below each handle only their own shape.
 */
@Serializable(with = SydeLiaItemSerializer.class)
public interface StopLocationResult {
    /**
     * Static handle so Java callers reach the interface's serializer without naming the Companion
     * class.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Singleton whose serializer() returns SydeLiaItemSerializer rather than either nested
     * serializer.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final KSerializer<StopLocationResult> serializer() {
            return SydeLiaItemSerializer.INSTANCE;
        }
    }

    @Serializable
    final class Station implements StopLocationResult {
        /**
         * Static handle for Station's own serializer, used when the concrete shape is already
         * known.
         */
        public static final Companion Companion = new Companion();
        /**
         * Fields are final and set only by the bit-mask constructor. After decoding, name and
         * stationCode are non-null and every other field may be null.
         */
        public final ZonedDateTime arrivalTime;
        public final String arrivalLineColor;
        /**
         * Read from and written under the wire element named "congestionRate" (index 7), not
         * "congestionLevel". Changing that descriptor entry changes which key this field binds to.
         */
        public final TransportCongestionLevel congestionLevel;
        public final ZonedDateTime departureTime;
        public final String departureLineColor;
        public final DoorSide doorSide;
        public final MoveType move;
        public final String name;
        public final String stationCode;
        public final List<TrainCar> trainCars;
        public final String type;

        /**
         * Stateless singleton; its descriptor is built once in the static block and shared by
         * every call.
         */
        public static final class $serializer implements GeneratedSerializer<Station> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Eleven elements. The position of each addElement call is the index used by
                // childSerializers, deserialize, serialize and the constructor, whose mask bit is
                // 1 << index; for example, stationCode at index 2 uses bit 4. The boolean marks an
                // element as optional, and only name and stationCode are passed false.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult.Station", INSTANCE, 11);
                serialDescriptor.addElement("type", true);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("stationCode", false);
                serialDescriptor.addElement("arrivalTime", true);
                serialDescriptor.addElement("departureTime", true);
                serialDescriptor.addElement("arrivalLineColor", true);
                serialDescriptor.addElement("departureLineColor", true);
                serialDescriptor.addElement("congestionRate", true);
                serialDescriptor.addElement("doorSide", true);
                serialDescriptor.addElement("trainCars", true);
                serialDescriptor.addElement("move", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                // Array order follows the descriptor indices. Every optional element is wrapped as
                // nullable so an explicit null in input is accepted, while name and stationCode
                // use the plain string serializer.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TransportCongestionLevel.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(DoorSide.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(TrainCar.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(MoveTypeSerializer.INSTANCE)};
            }

            @Override
            public Station deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                beginStructure.decodeSequentially();
                boolean z = true;
                int i = 0;
                String type = null;
                // Locals start at null so an element absent from input stays null. Several are
                // typed Object and cast only when the Station is built.
                Object arrivalTime = null;
                String name = null;
                String stationCode = null;
                ZonedDateTime departureTime = null;
                Object arrivalLineColor = null;
                Object departureLineColor = null;
                Object congestionLevel = null;
                Object doorSide = null;
                Object trainCars = null;
                Object move = null;
                while (z) {
                    // Yields the index of the next element present in input, or -1 once the
                    // structure is exhausted. Elements can therefore arrive in any order.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            type = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
                            // Each case sets bit 1 << index in i. For input holding only type,
                            // name and stationCode, i ends as 1 | 2 | 4 = 7.
                            i |= 1;
                            break;
                        case 1:
                            // Required element, read as a non-nullable String, unlike the optional
                            // elements, which go through decodeNullableSerializableElement.
                            name = beginStructure.decodeStringElement(descriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            stationCode = beginStructure.decodeStringElement(descriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            arrivalTime = beginStructure.decodeNullableSerializableElement(descriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, arrivalTime);
                            i |= 8;
                            break;
                        case 4:
                            departureTime = beginStructure.decodeNullableSerializableElement(descriptor, 4, IsoZonedDateTimeSerializer.INSTANCE, departureTime);
                            i |= 16;
                            break;
                        case 5:
                            arrivalLineColor = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, arrivalLineColor);
                            i |= 32;
                            break;
                        case 6:
                            departureLineColor = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, departureLineColor);
                            i |= 64;
                            break;
                        case 7:
                            congestionLevel = beginStructure.decodeNullableSerializableElement(descriptor, 7, TransportCongestionLevel.$serializer.INSTANCE, congestionLevel);
                            i |= 128;
                            break;
                        case 8:
                            doorSide = beginStructure.decodeNullableSerializableElement(descriptor, 8, DoorSide.$serializer.INSTANCE, doorSide);
                            i |= 256;
                            break;
                        case 9:
                            // Builds a new ArrayListSerializer each time this case runs, decoding
                            // the element into a list of TrainCar.
                            trainCars = beginStructure.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer(TrainCar.$serializer.INSTANCE), trainCars);
                            i |= 512;
                            break;
                        case 10:
                            move = beginStructure.decodeNullableSerializableElement(descriptor, 10, MoveTypeSerializer.INSTANCE, move);
                            i |= 1024;
                            break;
                        default:
                            // Any index other than -1 or 0 to 10 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The structure is closed after the loop and before the Station is built, pairing
                // with the beginStructure call above.
                beginStructure.endStructure(descriptor);
                // The mask i is passed first so the constructor can check the required elements
                // and choose null for any optional ones never decoded.
                return new Station(i, type, name, stationCode, (ZonedDateTime) arrivalTime, departureTime, (String) arrivalLineColor, (String) departureLineColor, (TransportCongestionLevel) congestionLevel, (DoorSide) doorSide, (List) trainCars, (MoveType) move);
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
            public void serialize(Encoder encoder, Station station) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(station, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                // An optional element is written only if its value is non-null or the format says
                // defaults should be encoded. A null field is therefore normally omitted from
                // output instead of written as null.
                if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || station.type != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, station.type);
                }
                // name and stationCode are required, so they are written with no guard, in index
                // order between type and arrivalTime.
                beginStructure.encodeStringElement(descriptor, 1, station.name);
                beginStructure.encodeStringElement(descriptor, 2, station.stationCode);
                if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || station.arrivalTime != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, station.arrivalTime);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || station.departureTime != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor, 4, IsoZonedDateTimeSerializer.INSTANCE, station.departureTime);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || station.arrivalLineColor != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, station.arrivalLineColor);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || station.departureLineColor != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, station.departureLineColor);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || station.congestionLevel != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor, 7, TransportCongestionLevel.$serializer.INSTANCE, station.congestionLevel);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || station.doorSide != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor, 8, DoorSide.$serializer.INSTANCE, station.doorSide);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || station.trainCars != null) {
                    // A fresh list serializer is built per call, the same kind used in
                    // childSerializers and deserialize.
                    beginStructure.encodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer(TrainCar.$serializer.INSTANCE), station.trainCars);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || station.move != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor, 10, MoveTypeSerializer.INSTANCE, station.move);
                }
                // Closes the structure opened above; every element write must come before this
                // call.
                beginStructure.endStructure(descriptor);
            }
        }

        /**
         * Companion whose serializer() returns the single Station serializer instance.
         */
        public static final class Companion {
            public final KSerializer<Station> serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Deserialization constructor; seen is the bit mask of decoded elements
        public Station(int seen, String type, String name, String stationCode,
                       ZonedDateTime arrivalTime, ZonedDateTime departureTime,
                       String arrivalLineColor, String departureLineColor,
                       TransportCongestionLevel congestionLevel, DoorSide doorSide,
                       List trainCars, MoveType move) {
            // Mask 6 is bits 2 and 4, that is, name and stationCode. With seen = 6 the check
            // passes and every other field becomes null. With seen = 5 (type and stationCode), 5 &
            // 6 = 4, so the missing-field exception reports name.
            if (6 != (seen & 6)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 6, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // Each optional field takes its argument only when its bit is set. Otherwise it is
            // null whatever the argument holds.
            if ((seen & 1) == 0) {
                this.type = null;
            } else {
                this.type = type;
            }
            // No bit test is needed here because the check at the top already guarantees both
            // elements were decoded.
            this.name = name;
            this.stationCode = stationCode;
            if ((seen & 8) == 0) {
                this.arrivalTime = null;
            } else {
                this.arrivalTime = arrivalTime;
            }
            // Bit 0x10 is index 4, departureTime. The remaining checks follow the same 1 << index
            // pattern up to 0x400 for move at index 10.
            if ((seen & 0x10) == 0) {
                this.departureTime = null;
            } else {
                this.departureTime = departureTime;
            }
            if ((seen & 0x20) == 0) {
                this.arrivalLineColor = null;
            } else {
                this.arrivalLineColor = arrivalLineColor;
            }
            if ((seen & 0x40) == 0) {
                this.departureLineColor = null;
            } else {
                this.departureLineColor = departureLineColor;
            }
            if ((seen & 0x80) == 0) {
                this.congestionLevel = null;
            } else {
                this.congestionLevel = congestionLevel;
            }
            if ((seen & 0x100) == 0) {
                this.doorSide = null;
            } else {
                this.doorSide = doorSide;
            }
            if ((seen & 0x200) == 0) {
                this.trainCars = null;
            } else {
                this.trainCars = trainCars;
            }
            if ((seen & 0x400) == 0) {
                this.move = null;
            } else {
                this.move = move;
            }
        }

        /**
         * Compares the fields in order and returns at the first difference. Strings, times and the
         * list use null-safe areEqual, while congestionLevel, doorSide and move are compared with
         * ==, so they match only as the same instance.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Station is final, so this instanceof test admits exactly Station objects.
            if (!(obj instanceof Station)) {
                return false;
            }
            Station station = (Station) obj;
            if (!Intrinsics.areEqual(this.type, station.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, station.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.stationCode, station.stationCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalTime, station.arrivalTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departureTime, station.departureTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalLineColor, station.arrivalLineColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departureLineColor, station.departureLineColor)) {
                return false;
            }
            if (this.congestionLevel != station.congestionLevel) {
                return false;
            }
            if (this.doorSide != station.doorSide) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trainCars, station.trainCars)) {
                return false;
            }
            return this.move == station.move;
        }

        @Override
        public final int hashCode() {
            // Folds the same fields equals checks with a multiplier of 31, using 0 for each null,
            // so equal Stations hash alike. With only name "A" and stationCode "B" set: (0*31 +
            // 65)*31 = 2015, then (2015 + 66)*31 = 64511, then seven more multiplications by 31
            // with int wraparound.
            String str = this.type;
            int i = 0;
            int hashCode = str == null ? 0 : str.hashCode();
            // name and stationCode are hashed without null checks because the decoding path always
            // fills them.
            int hashCode2 = ((hashCode * 31) + this.name.hashCode()) * 31;
            int hashCode3 = (hashCode2 + this.stationCode.hashCode()) * 31;
            ZonedDateTime arrivalTime = this.arrivalTime;
            int hashCode4 = (hashCode3 + (arrivalTime == null ? 0 : arrivalTime.hashCode())) * 31;
            ZonedDateTime departureTime = this.departureTime;
            int hashCode5 = (hashCode4 + (departureTime == null ? 0 : departureTime.hashCode())) * 31;
            String arrivalLineColor = this.arrivalLineColor;
            int hashCode6 = (hashCode5 + (arrivalLineColor == null ? 0 : arrivalLineColor.hashCode())) * 31;
            String departureLineColor = this.departureLineColor;
            int hashCode7 = (hashCode6 + (departureLineColor == null ? 0 : departureLineColor.hashCode())) * 31;
            TransportCongestionLevel transportCongestionLevel = this.congestionLevel;
            int hashCode8 = (hashCode7 + (transportCongestionLevel == null ? 0 : transportCongestionLevel.hashCode())) * 31;
            DoorSide doorSide = this.doorSide;
            int hashCode9 = (hashCode8 + (doorSide == null ? 0 : doorSide.hashCode())) * 31;
            List<TrainCar> list = this.trainCars;
            int hashCode10 = (hashCode9 + (list == null ? 0 : list.hashCode())) * 31;
            MoveType moveType = this.move;
            if (moveType != null) {
                i = moveType.hashCode();
            }
            return hashCode10 + i;
        }

        @Override
        public final String toString() {
            String type = this.type;
            String name = this.name;
            String stationCode = this.stationCode;
            ZonedDateTime arrivalTime = this.arrivalTime;
            ZonedDateTime departureTime = this.departureTime;
            String arrivalLineColor = this.arrivalLineColor;
            String departureLineColor = this.departureLineColor;
            TransportCongestionLevel transportCongestionLevel = this.congestionLevel;
            DoorSide doorSide = this.doorSide;
            List<TrainCar> list = this.trainCars;
            MoveType moveType = this.move;
            // Prints every field in declaration order; absent optional fields appear as null
            // through string concatenation.
            return "Station(type=" + ((Object) type) + ", name=" + name + ", stationCode=" + stationCode + ", arrivalTime=" + arrivalTime + ", departureTime=" + departureTime + ", arrivalLineColor=" + ((Object) arrivalLineColor) + ", departureLineColor=" + ((Object) departureLineColor) + ", congestionLevel=" + transportCongestionLevel + ", doorSide=" + doorSide + ", trainCars=" + list + ", move=" + moveType + ")";
        }
    }

    @Serializable
    final class Bus implements StopLocationResult {
        /**
         * Static handle for Bus's own serializer.
         */
        public static final Companion Companion = new Companion();
        public final BusLocationDetail detail;
        public final String type;

        public static final class $serializer implements GeneratedSerializer<Bus> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // type sits at index 0 (mask bit 1) and detail at index 1 (mask bit 2); the false
                // flags make both required.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult.Bus", INSTANCE, 2);
                serialDescriptor.addElement("type", false);
                serialDescriptor.addElement("detail", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                // Order matches the descriptor: a plain string for type, then the
                // BusLocationDetail serializer for detail.
                return new KSerializer[]{StringSerializer.INSTANCE, BusLocationDetail.$serializer.INSTANCE};
            }

            @Override
            public Bus deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                beginStructure.decodeSequentially();
                boolean z = true;
                int i = 0;
                Object obj = null;
                String str = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    // -1 ends the loop, 0 and 1 set their mask bits, and any other index throws
                    // UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        obj = beginStructure.decodeSerializableElement(descriptor, 1, BusLocationDetail.$serializer.INSTANCE, obj);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                beginStructure.endStructure(descriptor);
                // i is 3 only if both type and detail were read; any other value makes the
                // constructor throw.
                return new Bus(i, str, (BusLocationDetail) obj);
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
            public void serialize(Encoder encoder, Bus bus) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(bus, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                // Both elements are written without a null or default check, type first, matching
                // descriptor order.
                beginStructure.encodeStringElement(descriptor, 0, bus.type);
                beginStructure.encodeSerializableElement(descriptor, 1, BusLocationDetail.$serializer.INSTANCE, bus.detail);
                beginStructure.endStructure(descriptor);
            }
        }

        /**
         * Companion whose serializer() returns the single Bus serializer instance.
         */
        public static final class Companion {
            public final KSerializer<Bus> serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Deserialization constructor; seen is the bit mask of decoded elements
        public Bus(int seen, String type, BusLocationDetail detail) {
            // Mask 3 requires both bits. For input carrying only "type", seen = 1 and 1 & 3 = 1,
            // so detail is reported missing.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.type = type;
            this.detail = detail;
        }

        /**
         * Both fields are compared with null-safe areEqual, type first, stopping at the first
         * mismatch.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Bus)) {
                return false;
            }
            Bus bus = (Bus) obj;
            if (!Intrinsics.areEqual(this.type, bus.type)) {
                return false;
            }
            return Intrinsics.areEqual(this.detail, bus.detail);
        }

        @Override
        public final int hashCode() {
            // Hashes type then detail with the multiplier of 31 and no null checks, since the
            // constructor requires both.
            return (this.type.hashCode() * 31) + this.detail.hashCode();
        }

        @Override
        public final String toString() {
            return "Bus(type=" + this.type + ", detail=" + this.detail + ")";
        }
    }
}
