/*
 * Locates a place inside a building by area, building and floor, each with an id and a display
 * name, plus a geographic position. The same value travels in two ways. kotlinx.serialization
 * converts it to and from formats such as JSON, with the position handled by
 * GeoLocationSerializer. Android's Parcel mechanism passes it between components, with the
 * position written as a nested Parcelable. Both paths end in constructors: the public constructor
 * rejects nulls, while the serializer's constructor checks a seven-bit mask of the decoded
 * elements. The three ids can also be turned into an NTFloorData, which succeeds only when each id
 * parses as an int.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.GeoLocationSerializer;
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
public final class IndoorInfo implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Android finds the parcel factory through this static field named CREATOR. It rebuilds
     * instances in the order writeToParcel wrote them.
     */
    public static final Creator<IndoorInfo> CREATOR = new ParcelCreator();

    public final String areaId;

    public final String areaName;

    public final String buildingId;

    public final String buildingName;

    public final String floorId;

    public final String floorName;

    public final NTGeoLocation location;

    /**
     * Each argument is checked for null before any field is set, so a failure leaves no half-built
     * object.
     */
    public IndoorInfo(String areaId, String areaName, String buildingId, String buildingName, String floorId, String floorName, NTGeoLocation location) {
        Intrinsics.checkNotNullParameter(areaId, "areaId");
        Intrinsics.checkNotNullParameter(areaName, "areaName");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(floorId, "floorId");
        Intrinsics.checkNotNullParameter(floorName, "floorName");
        Intrinsics.checkNotNullParameter(location, "location");
        this.areaId = areaId;
        this.areaName = areaName;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.floorId = floorId;
        this.floorName = floorName;
        this.location = location;
    }

    @Override
    public final String toString() {
        String areaId = this.areaId;
        String areaName = this.areaName;
        String buildingId = this.buildingId;
        String buildingName = this.buildingName;
        String floorId = this.floorId;
        String floorName = this.floorName;
        NTGeoLocation location = this.location;
        StringBuilder sb = new StringBuilder("IndoorInfo(areaId=").append(areaId).append(", areaName=").append(areaName).append(", buildingId=");
        sb.append(buildingId).append(", buildingName=").append(buildingName).append(", floorId=");
        sb.append(floorId).append(", floorName=").append(floorName).append(", location=");
        sb.append(location);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order, multiplying the running sum by 31 before each
        // next field and adding location last. Every field is non-null by construction, so no null
        // guard is needed.
        return this.location.hashCode() + (((((this.areaId.hashCode() * 31 + this.areaName.hashCode()) * 31 + this.buildingId.hashCode()) * 31 + this.buildingName.hashCode()) * 31 + this.floorId.hashCode()) * 31 + this.floorName.hashCode()) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndoorInfo)) {
            return false;
        }
        IndoorInfo indoorInfo = (IndoorInfo) obj;
        // Fields are compared by content, in the same order that hashCode uses. The first mismatch
        // stops the comparison.
        if (!Intrinsics.areEqual(this.areaId, indoorInfo.areaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaName, indoorInfo.areaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingId, indoorInfo.buildingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, indoorInfo.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floorId, indoorInfo.floorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floorName, indoorInfo.floorName)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, indoorInfo.location);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The name "out" is the parameter name reported if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order (six strings, then location) must match the read order in
        // ParcelCreator.createFromParcel exactly, because a Parcel has no field names.
        parcel.writeString(this.areaId);
        parcel.writeString(this.areaName);
        parcel.writeString(this.buildingId);
        parcel.writeString(this.buildingName);
        parcel.writeString(this.floorId);
        parcel.writeString(this.floorName);
        // The flags are passed on to the nested Parcelable unchanged.
        parcel.writeParcelable(this.location, i);
    }

    public static final class Companion {
        public final KSerializer<IndoorInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<IndoorInfo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor declares 7 elements, with indices 0 to 6 in the order listed below.
            // Those indices drive both the decode switch and the encode calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.IndoorInfo", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("areaId", false);
            pluginGeneratedSerialDescriptor.addElement("areaName", false);
            pluginGeneratedSerialDescriptor.addElement("buildingId", false);
            pluginGeneratedSerialDescriptor.addElement("buildingName", false);
            pluginGeneratedSerialDescriptor.addElement("floorId", false);
            pluginGeneratedSerialDescriptor.addElement("floorName", false);
            pluginGeneratedSerialDescriptor.addElement("location", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Six string serializers for the name and id elements, then GeoLocationSerializer for
            // location at index 6.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, GeoLocationSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public IndoorInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Result unused: elements are always read by index.
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int seenMask = 0;
            String areaId = null;
            String areaName = null;
            String buildingId = null;
            String buildingName = null;
            String floorId = null;
            String floorName = null;
            NTGeoLocation location = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE. Every other case stores one element and sets
                // bit 1 << index in seenMask.
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        areaId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        areaName = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        buildingId = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        buildingName = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        floorId = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        floorName = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        // The current location is passed as the previous value, which is null
                        // unless the element appeared earlier in the same input.
                        location = beginStructure.decodeSerializableElement(serialDescriptor, 6, GeoLocationSerializer.INSTANCE, location);
                        seenMask |= 64;
                        break;
                    default:
                        // An index above 6 fails the decode.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor checks the mask, not this loop, so a missing element is reported
            // only after the input is fully read.
            return new IndoorInfo(seenMask, areaId, areaName, buildingId, buildingName, floorId, floorName, location);
        }

        @Override
        public void serialize(Encoder encoder, IndoorInfo indoorInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(indoorInfo, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, indoorInfo.areaId);
            beginStructure.encodeStringElement(serialDescriptor, 1, indoorInfo.areaName);
            beginStructure.encodeStringElement(serialDescriptor, 2, indoorInfo.buildingId);
            beginStructure.encodeStringElement(serialDescriptor, 3, indoorInfo.buildingName);
            beginStructure.encodeStringElement(serialDescriptor, 4, indoorInfo.floorId);
            beginStructure.encodeStringElement(serialDescriptor, 5, indoorInfo.floorName);
            // Location goes through GeoLocationSerializer, which must be the same serializer used
            // when reading it back.
            beginStructure.encodeSerializableElement(serialDescriptor, 6, GeoLocationSerializer.INSTANCE, indoorInfo.location);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final IndoorInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, so the six readString calls consume the
            // strings in the order they were written. If any string comes back null, the public
            // constructor rejects it. The position is read with IndoorInfo's class loader and cast
            // to NTGeoLocation.
            return new IndoorInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (NTGeoLocation) parcel.readParcelable(IndoorInfo.class.getClassLoader()));
        }

        @Override
        public final IndoorInfo[] newArray(int i) {
            // Creates an empty typed array of the requested size, as Parcelable.Creator requires.
            return new IndoorInfo[i];
        }
    }

    // Used by the serializer; seenMask has one bit per decoded field.
    public IndoorInfo(int seenMask, String areaId, String areaName, String buildingId, String buildingName, String floorId, String floorName, NTGeoLocation location) {
        // 127 is seven bits set, one per element. For example, input without location gives
        // seenMask 63, and 63 & 127 = 63, so the decode fails with a missing-field error that
        // names location.
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This statement only ends the path for
            // Java's flow analysis.
            throw null;
        }
        this.areaId = areaId;
        this.areaName = areaName;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.floorId = floorId;
        this.floorName = floorName;
        this.location = location;
    }

    // Returns null when an id is not a number.
    public final NTFloorData toFloorData() {
        try {
            // Parses areaId, buildingId and floorId in that order. For example, ids "3", "12" and
            // "2" give NTFloorData(3, 12, 2), while a floorId of "B1" makes parseInt throw, so the
            // result is null.
            return new NTFloorData(Integer.parseInt(this.areaId), Integer.parseInt(this.buildingId), Integer.parseInt(this.floorId));
        } catch (Throwable error) {
            return null;
        }
    }

    public final NTFloorData floorData() {
        // Same result as toFloorData and getFloorData; each call parses the ids again.
        return toFloorData();
    }

    public final NTFloorData getFloorData() {
        return toFloorData();
    }
}
