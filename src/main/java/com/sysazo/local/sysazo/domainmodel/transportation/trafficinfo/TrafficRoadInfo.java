/*
 * Describes a road (id, address codes, name, road types and optional prefecture names) and moves
 * it through two independent paths: kotlinx.serialization and Android Parcels. The $serializer
 * decodes elements into locals plus a presence mask and passes them to the mask-taking
 * constructor, which requires the first four elements and defaults prefectureNames to null;
 * serialize writes those four always and prefectureNames only when non-null or when defaults are
 * requested. On the Parcel path, writeToParcel and TrafficRoadInfoCreator.createFromParcel must
 * handle id, addressCodes, name, the count-prefixed types and prefectureNames in the same order.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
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


@Serializable
public final class TrafficRoadInfo implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which delegates to
     * TrafficRoadInfoCreator.
     */
    public static final Parcelable.Creator<TrafficRoadInfo> CREATOR = new TrafficRoadInfoCreator();
    public final String id;
    public final List<String> addressCodes;
    public final String name;
    /**
     * Serialized as one whole list by RoadTypeSerializer, but parcelled as a count followed by one
     * RoadType record each.
     */
    public final List<RoadType> types;
    /**
     * Null when the element was absent from decoded input.
     */
    public final List<String> prefectureNames;

    public static final class $serializer implements GeneratedSerializer<TrafficRoadInfo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Five elements with only prefectureNames optional; its index 4 corresponds to mask
            // bit 16.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadInfo", serializer, 5);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("addressCodes", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("types", false);
            serialDescriptor.addElement("prefectureNames", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // types uses RoadTypeSerializer for the whole list rather than a list serializer
            // around an element serializer, matching the calls for index 3 in deserialize and
            // serialize.
            return new KSerializer[]{stringSerializer, new ArrayListSerializer(stringSerializer), stringSerializer, serializers.RoadTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer))};
        }

        @Override
        public TrafficRoadInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String id = null;
            boolean running = true;
            int fieldMask = 0;
            Object addressCodes = null;
            Object types = null;
            Object name = null;
            Object prefectureNames = null;
            while (running) {
                // -1 ends the structure; indices 0 to 4 set bit 1 << index after reading, and any
                // other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(descriptor, 0);
                    fieldMask |= 1;
                } else if (index == 1) {
                    // A new ArrayListSerializer is built for each read, with the list read so far
                    // passed as the previous value.
                    addressCodes = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(StringSerializer.INSTANCE), addressCodes);
                    fieldMask |= 2;
                } else if (index == 2) {
                    name = input.decodeStringElement(descriptor, 2);
                    fieldMask |= 4;
                } else if (index == 3) {
                    types = input.decodeSerializableElement(descriptor, 3, serializers.RoadTypeSerializer.INSTANCE, types);
                    fieldMask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    prefectureNames = input.decodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), prefectureNames);
                    fieldMask |= 16;
                }
            }
            input.endStructure(descriptor);
            // Raw List casts; the element types are whatever the child serializers produced for
            // each index.
            return new TrafficRoadInfo(fieldMask, id, (List) addressCodes, (String) name, (List) types, (List) prefectureNames);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TrafficRoadInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(stringSerializer), value.addressCodes);
            output.encodeStringElement(descriptor, 2, value.name);
            output.encodeSerializableElement(descriptor, 3, serializers.RoadTypeSerializer.INSTANCE, value.types);
            // prefectureNames is omitted when null unless defaults are requested, and decoding
            // restores that omission as null.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.prefectureNames != null) {
                output.encodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer(stringSerializer), value.prefectureNames);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficRoadInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class TrafficRoadInfoCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // Reads in the exact order writeToParcel writes, so a change to either method must be
            // mirrored in the other.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            ArrayList<String> addressCodes = parcel.createStringArrayList();
            String name = parcel.readString();
            // Expects an int count followed by that many RoadType records; e.g. a count of 2 makes
            // the loop call RoadType.CREATOR twice.
            int size = parcel.readInt();
            ArrayList types = new ArrayList(size);
            int index = 0;
            while (index != size) {
                types.add(RoadType.CREATOR.createFromParcel(parcel)); index++;
            }
            // prefectureNames is read last, matching the final writeStringList in writeToParcel.
            return new TrafficRoadInfo(id, addressCodes, name, types, parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Typed array so Android can build arrays of this Parcelable.
            return new TrafficRoadInfo[size];
        }
    }

    /**
     * Bits 1, 2, 4 and 8 (mask 15) cover id, addressCodes, name and types; e.g. a mask of 7 lacks
     * types and ends in throwMissingFieldException.
     */
    public TrafficRoadInfo(int fieldMask, String id, List addressCodes, String name, List types, List prefectureNames) {
        // Each bit of fieldMask marks a property that was present in the decoded input.
        if (15 != (fieldMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(fieldMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.addressCodes = addressCodes;
        this.name = name;
        this.types = types;
        if ((fieldMask & 16) == 0) {
            this.prefectureNames = null;
        } else {
            this.prefectureNames = prefectureNames;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficRoadInfo)) {
            return false;
        }
        TrafficRoadInfo trafficRoadInfo = (TrafficRoadInfo) other;
        // Lists are compared with List.equals, so the same elements in a different order make two
        // instances unequal.
        return Intrinsics.areEqual(this.id, trafficRoadInfo.id) && Intrinsics.areEqual(this.addressCodes, trafficRoadInfo.addressCodes) && Intrinsics.areEqual(this.name, trafficRoadInfo.name) && Intrinsics.areEqual(this.types, trafficRoadInfo.types) && Intrinsics.areEqual(this.prefectureNames, trafficRoadInfo.prefectureNames);
    }

    @Override
    public final int hashCode() {
        // id, addressCodes, name and types are hashed directly, which needs them non-null; only
        // prefectureNames falls back to 0 when null.
        int result = (((this.id.hashCode() * 31 + this.addressCodes.hashCode()) * 31 + this.name.hashCode()) * 31 + this.types.hashCode()) * 31;
        List<String> list = this.prefectureNames;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        List<String> addressCodes = this.addressCodes;
        String name = this.name;
        List<RoadType> types = this.types;
        List<String> prefectureNames = this.prefectureNames;
        StringBuilder builder = new StringBuilder("TrafficRoadInfo(id=");
        builder.append(id);
        builder.append(", addressCodes=");
        builder.append(addressCodes);
        builder.append(", name=");
        builder.append(name);
        builder.append(", types=");
        builder.append(types);
        builder.append(", prefectureNames=");
        return builder.append(prefectureNames).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeStringList(this.addressCodes);
        out.writeString(this.name);
        // createFromParcel reads an int count before the RoadType records, so the output of this
        // helper must begin with that count before each RoadType writes itself.
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.types, out);
        while (iterator.hasNext()) {
            ((RoadType) iterator.next()).writeToParcel(out, flags);
        }
        // Written last so the creator's final createStringArrayList picks it up.
        out.writeStringList(this.prefectureNames);
    }

    /**
     * Direct constructor used by callers and by the Parcel creator; only id, addressCodes and name
     * are checked for null, and all lists are kept as the same objects that were passed in.
     */
    public TrafficRoadInfo(String id, List<String> addressCodes, String name, List<? extends RoadType> types, List<String> prefectureNames) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(addressCodes, "addressCodes");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.addressCodes = addressCodes;
        this.name = name;
        this.types = (List<RoadType>) types;
        this.prefectureNames = prefectureNames;
    }
}
