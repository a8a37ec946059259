/*
 * Describes where a route point sits indoors: area, building and floor ids as strings, an optional
 * location and an optional relay point. It also carries its serializer and a conversion to
 * NTFloorData. Decoding fills locals by element index, tracks each element read as a bit in an int
 * mask and passes the mask to the constructor. The constructor rejects input that lacks any of the
 * three ids and sets optional elements that were not read to null. Encoding always writes the ids,
 * writes the optional elements only when they are non-null or defaults are requested, and
 * toFloorData parses the three ids as integers.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.GeoLocationSerializer;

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
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteIndoorInfo {
    // エリアID
    public final String areaId;
    // 建物ID
    public final String buildingId;
    // フロアID
    public final String floorId;
    // 座標
    public final NTGeoLocation location;
    // 中継点
    public final RelayPoint relayPoint;
    public static final Companion Companion = new Companion();

    /**
     * The bits in seen are 1 for areaId, 2 for buildingId, 4 for floorId, 8 for location and 16
     * for relayPoint.
     */
    public RouteIndoorInfo(int seen, String areaId, String buildingId, String floorId, NTGeoLocation location, RelayPoint relayPoint) {
        // areaId, buildingId and floorId are required
        if (7 != (seen & 7)) {
            // For example, seen 29 (binary 11101) lacks the bit with value 2, so 29 & 7 = 5 and
            // buildingId is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RouteIndoorInfo.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.areaId = areaId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        // An optional element is stored only if it was read; location and relayPoint stay null
        // when their bits are clear, whatever argument was passed.
        if ((seen & 8) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen & 0x10) == 0) {
            this.relayPoint = null;
        } else {
            this.relayPoint = relayPoint;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RouteIndoorInfo)) {
            return false;
        } else {
            RouteIndoorInfo info = (RouteIndoorInfo) other;
            if (!Intrinsics.areEqual(this.areaId, info.areaId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buildingId, info.buildingId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.floorId, info.floorId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, info.location)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.relayPoint, info.relayPoint);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The 31-based hash covers all five fields in declaration order; a null location or relay
        // point adds 0, which is consistent with equals treating two nulls as equal.
        int result = this.areaId.hashCode() * 31;
        result = (result + this.buildingId.hashCode()) * 31;
        result = (result + this.floorId.hashCode()) * 31;
        result = (result + (this.location == null ? 0 : this.location.hashCode())) * 31;
        return result + (this.relayPoint == null ? 0 : this.relayPoint.hashCode());
    }

    @Override
    public final String toString() {
        return "RouteIndoorInfo(areaId=" + this.areaId + ", buildingId=" + this.buildingId + ", floorId=" + this.floorId + ", location=" + this.location + ", relayPoint=" + this.relayPoint + ')';
    }

    // returns null when an id is not a number
    public final NTFloorData toFloorData() {
        Object result;
        try {
            // All three ids go through Integer.parseInt: ids 12, 3 and 4 build NTFloorData(12, 3,
            // 4), while an id of 3F, a null id or a value beyond int range throws
            // NumberFormatException.
            result = new NTFloorData(Integer.parseInt(this.areaId), Integer.parseInt(this.buildingId), Integer.parseInt(this.floorId));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A wrapped failure becomes null, so callers must handle a null result rather than an
        // exception.
        return (NTFloorData) (result instanceof Result.Failure ? null : result);
    }

    public static final class Companion {

        public final KSerializer<RouteIndoorInfo> serializer() {
            return RouteIndoorInfo.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteIndoorInfo> {
        public static final RouteIndoorInfo.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            RouteIndoorInfo.$serializer instance = new RouteIndoorInfo.$serializer();
            INSTANCE = instance;
            // There are five elements, and the last two are flagged optional to match the bits the
            // constructor does not require.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteIndoorInfo", instance, 5);
            classDescriptor.addElement("areaId", false);
            classDescriptor.addElement("buildingId", false);
            classDescriptor.addElement("floorId", false);
            classDescriptor.addElement("location", true);
            classDescriptor.addElement("relayPoint", true);
            descriptor = classDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public RouteIndoorInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String areaId = null;
            String buildingId = null;
            String floorId = null;
            NTGeoLocation location = null;
            RelayPoint relayPoint = null;
            int seen = 0;
            // The loop runs until decodeElementIndex returns -1; indices 0 to 4 fill the matching
            // local and set its bit.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        areaId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        buildingId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        floorId = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        location = input.decodeNullableSerializableElement(descriptor, 3, GeoLocationSerializer.INSTANCE, location);
                        seen |= 8;
                        break;
                    case 4:
                        // The relay point is decoded through RelayPoint's own serializer, so that
                        // serializer checks its two required fields.
                        relayPoint = input.decodeNullableSerializableElement(descriptor, 4, RelayPoint.$serializer.INSTANCE, relayPoint);
                        seen |= 16;
                        break;
                    default:
                        // Any other index aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The required-id checks happen in the constructor after the structure has ended.
            return new RouteIndoorInfo(seen, areaId, buildingId, floorId, location, relayPoint);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor, and the optional elements are wrapped as nullable
            // so an explicit null is accepted.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(GeoLocationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RelayPoint.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, RouteIndoorInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.areaId);
            output.encodeStringElement(descriptor, 1, value.buildingId);
            output.encodeStringElement(descriptor, 2, value.floorId);
            // optional elements are written when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.location != null) {
                output.encodeNullableSerializableElement(descriptor, 3, GeoLocationSerializer.INSTANCE, value.location);
            }
            // When relayPoint is null and defaults are not encoded, the element is left out;
            // decoding then leaves bit 16 clear and the constructor restores null.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.relayPoint != null) {
                output.encodeNullableSerializableElement(descriptor, 4, RelayPoint.$serializer.INSTANCE, value.relayPoint);
            }
            output.endStructure(descriptor);
        }
    }
}
