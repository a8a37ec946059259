/*
 * Describes a bus platform (its geographic location, an optional platform name and the bus links
 * that serve it) and carries it through kotlinx.serialization and Android Parcel. The nested
 * $serializer encodes location through GeoLocationSerializer and encodes the links as a list of
 * BusLinkItem, so each link's own serializer handles its nested data. Decoding collects the
 * elements it sees into a seenFields bitmask that the matching constructor checks: location and
 * busLinks are required, while platformName falls back to null. The parcel path writes location,
 * the name and then a counted list of links, and BusPlatformsCreator reads them back in that same
 * order.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class BusPlatforms implements Parcelable {

    /**
     * hashCode dereferences this list, so it is expected to be non-null. Both decoding paths
     * supply a list.
     */
    public final List<BusLinkItem> busLinks;

    /**
     * Required on every path: checked non-null in the public constructor and marked required in
     * the serializer.
     */
    public final NTGeoLocation location;

    public final String platformName;

    public static final class $serializer implements GeneratedSerializer<BusPlatforms> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order follows the element indexes 0 location, 1 nullable platformName, 2
            // busLinks. Unlike BusLinkItem.directions, the busLinks list is not nullable here.
            return new KSerializer[]{GeoLocationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(BusLinkItem.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms", serializer, 3);
            // location and busLinks are required (bit values 1 and 4, mask 5); platformName is
            // optional.
            pluginGeneratedSerialDescriptor.addElement("location", false);
            pluginGeneratedSerialDescriptor.addElement("platformName", true);
            pluginGeneratedSerialDescriptor.addElement("busLinks", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public BusPlatforms deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            String platformName = null;
            boolean reading = true;
            NTGeoLocation location = null;
            List list = null;
            int seenFields = 0;
            // Bit 1 << index is set for each element read. A return of -1 from decodeElementIndex
            // ends the loop, and any index above 2 is rejected.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    location = input.decodeSerializableElement(serialDesc, 0, GeoLocationSerializer.INSTANCE, location);
                    seenFields |= 1;
                } else if (index == 1) {
                    platformName = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, platformName);
                    seenFields |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // Each link is decoded by BusLinkItem's serializer, so a link missing id, name
                    // or company fails the whole platform.
                    list = input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(BusLinkItem.$serializer.INSTANCE), list);
                    seenFields |= 4;
                }
            }
            input.endStructure(serialDesc);
            return new BusPlatforms(seenFields, location, platformName, list);
        }

        @Override
        public void serialize(Encoder encoder, BusPlatforms value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeSerializableElement(serialDesc, 0, GeoLocationSerializer.INSTANCE, value.location);
            // platformName is omitted when null unless the format encodes defaults. location and
            // busLinks are always written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.platformName != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.platformName);
            }
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(BusLinkItem.$serializer.INSTANCE), value.busLinks);
            output.endStructure(serialDesc);
        }
    }

    public static final Parcelable.Creator<BusPlatforms> CREATOR = new BusPlatformsCreator();

    public static final Companion Companion = new Companion();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusPlatforms)) {
            return false;
        }
        BusPlatforms busPlatforms = (BusPlatforms) obj;
        if (Intrinsics.areEqual(this.location, busPlatforms.location) && Intrinsics.areEqual(this.platformName, busPlatforms.platformName) && Intrinsics.areEqual(this.busLinks, busPlatforms.busLinks)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (location*31 + nameHash)*31 + the busLinks hash, where a null platformName
        // contributes 0.
        int hashCode = this.location.hashCode() * 31;
        String str = this.platformName;
        return this.busLinks.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        NTGeoLocation location = this.location;
        String str = this.platformName;
        List<BusLinkItem> list = this.busLinks;
        StringBuilder builder = new StringBuilder();
        builder.append("BusPlatforms(location=");
        builder.append(location);
        builder.append(", platformName=");
        builder.append(str);
        builder.append(", busLinks=");
        return builder.append(list).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // location is written as a nested Parcelable, which the creator reads with readParcelable
        // using this class's class loader.
        out.writeParcelable(this.location, flags);
        out.writeString(this.platformName);
        // The creator reads an int count with readInt before the items, so this helper call must
        // leave the list size in the parcel ahead of the items written in the loop.
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.busLinks, out);
        while (iterator.hasNext()) {
            ((BusLinkItem) iterator.next()).writeToParcel(out, flags);
        }
    }

    // Used by the serializer; bit i of seenFields tells whether element i was present.
    public BusPlatforms(int seenFields, NTGeoLocation location, String str, List list) {
        // Example: input with only location and platformName gives seenFields 3, and 3 & 5 = 1,
        // not 5, so the missing busLinks makes this throw.
        if (5 != (seenFields & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.location = location;
        // An absent platformName becomes null regardless of str.
        if ((seenFields & 2) == 0) {
            this.platformName = null;
        } else {
            this.platformName = str;
        }
        this.busLinks = list;
    }

    public BusPlatforms(NTGeoLocation location, String str, List<BusLinkItem> busLinks) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.platformName = str;
        this.busLinks = busLinks;
    }

    public static final class Companion {
        public final KSerializer<BusPlatforms> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class BusPlatformsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The reads must mirror writeToParcel's order: location, name, count, then the links.
            NTGeoLocation location = (NTGeoLocation) parcel.readParcelable(BusPlatforms.class.getClassLoader());
            String platformName = parcel.readString();
            int readInt = parcel.readInt();
            // Example: a count of 0 gives an empty list rather than null, so a platform read from
            // a parcel always has a non-null busLinks.
            ArrayList<BusLinkItem> list = new ArrayList<>(readInt);
            // The loop body is empty. Each pass appends one link decoded by BusLinkItemCreator.
            for (int i = 0; i != readInt; list.add(BusLinkItem.CREATOR.createFromParcel(parcel)), i++) {
            }
            return new BusPlatforms(location, platformName, list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new BusPlatforms[size];
        }
    }
}
